// Stands in for a Minecraft server running Bukkit, driven by console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		// Each new server replaces the static instance, unlike Bukkit, whose setServer refuses to
		// redefine one already set.
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean run(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.computeIfAbsent(words[0], Player::new);
		if (line.equals("stop")) {
			plugin.onDisable();
		} else if (words[0].equals("spawn")) {
			Item item = new Item(new ItemStack(Material.valueOf(words[1])));
			pluginManager.callEvent(new ItemSpawnEvent(item));
			System.out.println(item.removed ? "removed" : "stays");
		} else if (words[1].startsWith("/")) {
			String name = words[1].substring(1).toLowerCase();
			if (commands.containsKey(name)) {
				plugin.onCommand(words[0].equals("console") ? message -> System.out.println("console: " + message) : player,
						new Command(name), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (words[1].equals("grant")) {
			player.permissions.add(words[2]);
		} else if (words[1].equals("inv")) {
			System.out.println(player.getInventory());
		} else if (words[1].equals("die")) {
			PlayerDeathEvent death = new PlayerDeathEvent(player, player.getInventory().items());
			pluginManager.callEvent(death);
			player.getInventory().clear();
			System.out.println("drops " + death.getDrops());
		}
		return !line.equals("stop");
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && server.run(in.nextLine())) {
		}
	}
}

/*
 * Hands out fixed item kits to players through the soup, PvP and Archer commands, and limits the
 * PvP and Archer kits to one per life. A name added to usedkit by onCommand blocks both kits until
 * onPlayerDeath removes it. Deaths also drop nothing, and ItemSpawn deletes any item entity of a
 * kit-type material as it appears in the world.
 */
package me.velredor.SexyKits;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class sexykits extends JavaPlugin implements Listener{

	  // Names of players who already took a kit this life
	  public static List<String> usedkit = new ArrayList<String>();
	  //Fired when plugin is first enabled
	  public void onEnable(){
		  getLogger().info("SexyKits is Enabled!");
	        // Registering this plugin as its own listener is what makes ItemSpawn and
	        // onPlayerDeath receive events; without it neither handler runs.
	        Bukkit.getServer().getPluginManager().registerEvents(this, this);
	  }
	  //Fired when plugin is disabled
	  public void onDisable() {
	    getLogger().info("SexyKits is Disabled!");
	  }
	  @EventHandler
	  public void ItemSpawn(ItemSpawnEvent e){
		Material mat = e.getEntity().getItemStack().getType();
	    // The check is by material only, so a matching item spawned from any source is removed,
	    // not just kit items; for example a dropped iron sword vanishes, while a gold helmet stays
	    // because it is not listed.
	    boolean remove = (mat == Material.DIAMOND_SWORD||mat == Material.GOLD_SWORD||mat == Material.IRON_SWORD||mat == Material.STONE_SWORD||
	      mat == Material.WOOD_SWORD||
	      mat == Material.BOW||
	      mat == Material.ARROW||
	      mat == Material.LEATHER_HELMET||
	      mat == Material.LEATHER_CHESTPLATE||
	      mat == Material.LEATHER_LEGGINGS||
	      mat == Material.LEATHER_BOOTS||
	      mat == Material.CHAINMAIL_HELMET||
	      mat == Material.CHAINMAIL_CHESTPLATE||
	      mat == Material.CHAINMAIL_LEGGINGS||
	      mat == Material.CHAINMAIL_BOOTS||
	      mat == Material.IRON_HELMET||
	      mat == Material.IRON_CHESTPLATE||
	      mat == Material.IRON_LEGGINGS||
	      mat == Material.IRON_BOOTS||
	      mat == Material.BOWL||
	      mat == Material.MUSHROOM_SOUP);
	    
	    if (remove){
	    	e.getEntity().remove();
	    }
	  }
	  @EventHandler
	  public void onPlayerDeath(PlayerDeathEvent e){
		  Player p = e.getEntity();		  
		  // Clearing the name lets the player claim a new kit after respawning; a name that was
		  // never added is simply not found.
		  usedkit.remove(p.getName());
		  // Emptying the drop list means nothing from the inventory lands on the ground at death.
		  e.getDrops().clear();
	  }
	  //Fired when plugin receives a command
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		  if (sender instanceof Player){
			  Player p = (Player)sender;
			  PlayerInventory inv = p.getInventory();		
			  
			  // Soup is not checked against usedkit, so it can be claimed any number of times, but
			  // only with no arguments.
			  if (cmd.getName().equalsIgnoreCase("soup") && args.length==0) { 
				  if (p.hasPermission("SexyKits.Soup")){
					  p.sendMessage(ChatColor.GOLD + "You have gained more soup!");
					  // Thirty-two single-bowl stacks are added one at a time; any that do not fit
					  // are returned by addItem and ignored here, so a full inventory just gets
					  // fewer bowls.
					  for (int i = 0; i < 32; i++) {
			                ItemStack mushsoup = new ItemStack(Material.MUSHROOM_SOUP);
			                inv.addItem(mushsoup);
					  }
				  }
				  else{
					p.sendMessage(ChatColor.RED + "No permissions.");	
				  }	
			  }
			  if (cmd.getName().equalsIgnoreCase("PvP")){
				  // The one-kit check runs before the argument check, so a player who already has
				  // a kit gets this message even with arguments; otherwise a call with arguments
				  // does nothing.
				  if(usedkit.contains(p.getName())){
					  p.sendMessage(ChatColor.RED + "Only one kit per life!");
				  }
				  else if (args.length == 0){
					  if (p.hasPermission("SexyKits.PvP")){
						  // The name is recorded before any items are built, so the kit counts as
						  // used as soon as permission passes.
						  usedkit.add(p.getName());
						 ItemStack pvpsword = new ItemStack(Material.DIAMOND_SWORD);
						 pvpsword.addEnchantment(Enchantment.DAMAGE_ALL, 1); 
						 
						 ItemStack pvphelm = new ItemStack(Material.IRON_HELMET);
						 pvphelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
						 
						 ItemStack pvpchest = new ItemStack(Material.IRON_CHESTPLATE);
						 pvpchest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
					
						 ItemStack pvplegs = new ItemStack(Material.IRON_LEGGINGS);
						 pvplegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
							 
						 ItemStack pvpboots = new ItemStack(Material.IRON_BOOTS);
						 pvpboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
							 
						 inv.addItem(pvpsword);
							 
						 // Bukkit reads armor contents as boots, leggings, chestplate, helmet;
						 // this replaces whatever armor the player was wearing.
						 ItemStack[] armor = {pvpboots, pvplegs, pvpchest, pvphelm};
						 inv.setArmorContents(armor);
						// Add items so u dont die.
						 for (int i = 0; i < 32; i++) {
							 ItemStack mushsoup = new ItemStack(Material.MUSHROOM_SOUP);
							 inv.addItem(mushsoup);
						 }
					  }
					  else {
						  p.sendMessage(ChatColor.RED + "No Permissions!");
					  }
				  }
			  }
			  if (cmd.getName().equalsIgnoreCase("Archer")){
				  if(usedkit.contains(p.getName())){
					  p.sendMessage(ChatColor.RED + "Only one kit per life!");
				  }
				  else if (args.length == 0){
					  if (p.hasPermission("SexyKits.Archer")){
						  usedkit.add(p.getName());
						 ItemStack ahelm = new ItemStack(Material.CHAINMAIL_HELMET);
						 ahelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1); 
						 
						 ItemStack achest = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
						 achest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1); 
						 
						 ItemStack alegs = new ItemStack(Material.CHAINMAIL_LEGGINGS);
						 alegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1); 
						 
						 ItemStack aboots = new ItemStack(Material.CHAINMAIL_BOOTS);
						 aboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1); 
							 
						 ItemStack[] armor = {aboots, alegs, achest, ahelm};
						 inv.setArmorContents(armor);
						 ItemStack abow = new ItemStack(Material.BOW);
						 abow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
						 abow.addEnchantment(Enchantment.ARROW_INFINITE, 1); 
						 inv.addItem(abow);
							 
						 // With the infinity enchantment the bow needs only one arrow present in
						 // the inventory to keep firing, so a single arrow is enough.
						 ItemStack arrow = new ItemStack(Material.ARROW);
						 inv.addItem(arrow);
														 
						 for (int i = 0; i < 32; i++) {
			                ItemStack mushsoup = new ItemStack(Material.MUSHROOM_SOUP);
			                inv.addItem(mushsoup);
						 }
					  }
					  else {
						  p.sendMessage(ChatColor.RED + "No Permissions!");
					  }
				  }
			  }
		  }
		  else{
			  sender.sendMessage(ChatColor.RED + "You must be a player to perform this command.");
		  }
		// Returning true for every command, handled or not, keeps Bukkit from printing the
		// command's usage text.
		return true; 
	  }
}

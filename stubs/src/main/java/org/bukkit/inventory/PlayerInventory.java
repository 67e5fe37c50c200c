// Stands in for Bukkit's PlayerInventory: 36 slots and 4 armour slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private final ItemStack[] armor = new ItemStack[4];

	/**
	 * Items with no empty slot are silently lost, and stacks never merge; Bukkit merges them and
	 * returns leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) {
				contents[slot] = item;
			}
		}
	}

	public void setArmorContents(ItemStack[] items) {
		System.arraycopy(items, 0, armor, 0, 4);
	}

	public List<ItemStack> items() {
		return Stream.concat(Arrays.stream(armor), Arrays.stream(contents)).filter(Objects::nonNull).collect(Collectors.toList());
	}

	public void clear() {
		Arrays.fill(armor, null);
		Arrays.fill(contents, null);
	}

	public String toString() {
		return "wears " + Arrays.toString(armor) + " holds " + Arrays.stream(contents).filter(Objects::nonNull)
				.collect(Collectors.groupingBy(ItemStack::toString, LinkedHashMap::new, Collectors.counting()));
	}
}

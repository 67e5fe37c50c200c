// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GOLD, RED;

	public String toString() {
		return this == GOLD ? "\u00A76" : "\u00A7c";
	}
}

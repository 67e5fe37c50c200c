// Stands in for Bukkit's Enchantment.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, PROTECTION_ENVIRONMENTAL, ARROW_DAMAGE, ARROW_INFINITE
}

// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Holds only three of the materials Bukkit defines.
	 */
	AIR, DIAMOND_SWORD, STICK
}

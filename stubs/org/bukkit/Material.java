// Stand-in for the Bukkit API: an empty hand and the item types that the runs use.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, STICK
}

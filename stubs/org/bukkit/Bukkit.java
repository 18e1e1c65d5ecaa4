// Stand-in for the Bukkit API's Bukkit.
package org.bukkit;

public final class Bukkit {
	public static String getBukkitVersion() {
		return System.getProperty("bukkit.version", "1.20.4-R0.1-SNAPSHOT");
	}
}

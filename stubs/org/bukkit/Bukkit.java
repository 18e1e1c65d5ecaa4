// Stand-in for the Bukkit API: the server's version, from the bukkit.version system property.
package org.bukkit;

public final class Bukkit {
	public static String getBukkitVersion() {
		return System.getProperty("bukkit.version", "1.20.4-R0.1-SNAPSHOT");
	}
}

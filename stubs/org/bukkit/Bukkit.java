// Bukkit API stand-in.
package org.bukkit;

public final class Bukkit {
	/**
	 * Bukkit asks the running server for this, while the stub reads the bukkit.version system
	 * property with a fixed default.
	 */
	public static String getBukkitVersion() {
		return System.getProperty("bukkit.version", "1.20.4-R0.1-SNAPSHOT");
	}
}

// Stand-in for the Bukkit API: a command registered under its name in plugin.yml.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

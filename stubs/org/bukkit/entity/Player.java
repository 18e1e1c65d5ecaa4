// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	ItemStack getItemInHand();

	PlayerInventory getInventory();

	boolean hasPermission(String name);
}

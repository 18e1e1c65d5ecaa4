// Stand-in for the Bukkit API: a player's inventory, as far as its main hand.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack getItemInMainHand();
}

// Stand-in for the Bukkit API of a Minecraft server: an item stack lying in a world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item {

	ItemStack getItemStack();

	int getPickupDelay();

	void setPickupDelay(int delay);
}

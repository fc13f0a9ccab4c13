// Stand-in for the Bukkit API of a Minecraft server: a world's blocks, dropped items and lightning.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {

	Block getBlockAt(Location location);

	LightningStrike strikeLightning(Location location);

	/** Puts the stack down as an item lying at the location; a null stack is refused with IllegalArgumentException. */
	Item dropItem(Location location, ItemStack item);

	Item dropItemNaturally(Location location, ItemStack item);
}

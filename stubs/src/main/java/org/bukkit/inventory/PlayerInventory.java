// Stand-in for the Bukkit API of a Minecraft server: a player's 36 slots, slot 0 the one in hand, four armour pieces and the off hand.
package org.bukkit.inventory;

public interface PlayerInventory {

	/** The stack in the slot, null where it is empty. */
	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack item);

	/** The first empty slot, -1 where there is none. */
	int firstEmpty();

	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	ItemStack getChestplate();

	ItemStack getLeggings();

	ItemStack getBoots();

	/** The stack in the off hand, null where it is empty. */
	ItemStack getItemInOffHand();

	void setItemInOffHand(ItemStack item);

	/** Empties every slot, the armour and the off hand. */
	void clear();
}

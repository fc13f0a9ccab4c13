// Stand-in for a Minecraft server: a player's inventory, kept in memory.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory {

	/**
	 * Slots 36 and up throw here, unlike Bukkit, whose player inventory maps slots 36 to 40 onto
	 * the armour and the off hand.
	 */
	private final ItemStack[] slots = new ItemStack[36];
	// boots, leggings, chestplate, helmet
	private final ItemStack[] armour = new ItemStack[4];
	private ItemStack offHand;

	@Override
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	@Override
	public int firstEmpty() {
		return Arrays.asList(slots).indexOf(null);
	}

	@Override
	public ItemStack getHelmet() {
		return armour[3];
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		armour[3] = helmet;
	}

	@Override
	public ItemStack getChestplate() {
		return armour[2];
	}

	@Override
	public ItemStack getLeggings() {
		return armour[1];
	}

	@Override
	public ItemStack getBoots() {
		return armour[0];
	}

	@Override
	public ItemStack getItemInOffHand() {
		return offHand;
	}

	@Override
	public void setItemInOffHand(ItemStack item) {
		offHand = item;
	}

	@Override
	public void clear() {
		Arrays.fill(slots, null);
		Arrays.fill(armour, null);
		offHand = null;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] != null) {
				text.append(" ").append(slot).append(": ").append(slots[slot]).append(";");
			}
		}
		return text + " armour (boots to helmet) " + Arrays.toString(armour);
	}
}

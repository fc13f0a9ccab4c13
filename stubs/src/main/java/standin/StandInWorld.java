// Stand-in for a Minecraft server: one world, which keeps the blocks set in it, the items lying in it and the lightning that struck it.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public class StandInWorld implements World {

	/** Block types by whole-block position [x, y, z]; AIR where never set. */
	public final Map<List<Integer>, Material> blocks = new LinkedHashMap<>();
	public final List<Item> items = new ArrayList<>();
	public final List<LightningStrike> strikes = new ArrayList<>();

	@Override
	public Block getBlockAt(Location location) {
		return new StandInBlock(List.of((int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ())));
	}

	/**
	 * In this stub a strike is only recorded in strikes and returned, with no fire or damage,
	 * unlike a server, where lightning can ignite blocks and hurt entities.
	 */
	@Override
	public LightningStrike strikeLightning(Location location) {
		LightningStrike strike = () -> location;
		strikes.add(strike);
		return strike;
	}

	@Override
	public Item dropItem(Location location, ItemStack stack) {
		if (stack == null) {
			throw new IllegalArgumentException("Cannot drop a null item stack");
		}
		Item item = new DroppedItem(location, stack);
		items.add(item);
		return item;
	}

	/**
	 * This stub drops exactly at the given location, unlike Bukkit, which adds a random offset.
	 */
	@Override
	public Item dropItemNaturally(Location location, ItemStack stack) {
		return dropItem(location, stack);
	}

	private class StandInBlock implements Block {

		private final List<Integer> position;

		StandInBlock(List<Integer> position) {
			this.position = position;
		}

		@Override
		public Material getType() {
			return blocks.getOrDefault(position, Material.AIR);
		}

		@Override
		public void setType(Material type) {
			blocks.put(position, type);
		}

		@Override
		public World getWorld() {
			return StandInWorld.this;
		}

		@Override
		public Location getLocation() {
			return new Location(StandInWorld.this, position.get(0), position.get(1), position.get(2));
		}
	}

	private static class DroppedItem implements Item {

		private final Location location;
		private final ItemStack stack;
		private int pickupDelay;

		DroppedItem(Location location, ItemStack stack) {
			this.location = location;
			this.stack = stack;
		}

		@Override
		public ItemStack getItemStack() {
			return stack;
		}

		@Override
		public int getPickupDelay() {
			return pickupDelay;
		}

		@Override
		public void setPickupDelay(int delay) {
			pickupDelay = delay;
		}

		@Override
		public String toString() {
			return stack + " at " + location + ", pickup delay " + pickupDelay;
		}
	}
}

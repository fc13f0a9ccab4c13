/*
 * Carries out the lasting troll effects held in other classes' static lists: hiding listed players
 * from newcomers, removing quitting players from raldeRixCommand.list, stopping frozen players,
 * placing anvils above haunted ones and swapping ore drops. Each handler reads those lists anew on
 * every event, so a command's toggle takes effect at the next event.
 */
package raldeRix;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class listener implements Listener {

	@EventHandler
	public static void onJoin(PlayerJoinEvent event) {
		// Every player in raldeRixCommand.list is hidden from the player who just joined, so
		// listed players stay invisible to anyone who joins later.
		for (Player vanished : raldeRixCommand.list) {
			event.getPlayer().hidePlayer(vanished);
		}
	}

	@EventHandler
	public static void onQuit(PlayerQuitEvent event) {
		// Removing on quit keeps a player who has left out of the list; remove does nothing if he
		// was not in it.
		raldeRixCommand.list.remove(event.getPlayer());
	}

	@EventHandler
	public static void onMove(PlayerMoveEvent event){
		// Cancelling a move puts the player back where the event started, so a frozen player
		// cannot walk away.
		for(Player frozen : freeze.list) {
			if(frozen.equals(event.getPlayer())) {
				event.setCancelled(true);
			}
		}
		for(Player haunted : anvil.list) {
			if(haunted.equals(event.getPlayer())){
				double x = event.getPlayer().getLocation().getX();
				// The anvil goes five blocks above the player's feet, for example at y 69.0 for a
				// player standing at y 64.0; whatever block is there is replaced, and this repeats
				// on every move.
				double y = event.getPlayer().getLocation().getY() + 5;
				double z = event.getPlayer().getLocation().getZ();
				World world = event.getPlayer().getWorld();
				Location loc = new Location(world, x, y, z);
				world.getBlockAt(loc).setType(Material.ANVIL);
			}
		}
	}

	@EventHandler
	public static void onBreak(BlockBreakEvent event) {
		// Only a player in oreChanger.list gets random drops, and only from the ores he breaks.
		int i;
		Random rn = new Random();
		for(Player p : oreChanger.list) {
			if(!p.equals(event.getPlayer())) {
				continue;
			}
			// nextInt(7) gives 0 to 6, one value for each of the seven ore cases below, each with
			// the same chance.
			i = rn.nextInt(7);
			// Only the seven listed ore types are changed; for any other block the switch does
			// nothing and the normal drop stays.
			switch(event.getBlock().getType()){
				case IRON_ORE: case GOLD_ORE: case DIAMOND_ORE: case COAL_ORE: case LAPIS_ORE: case REDSTONE_ORE: case EMERALD_ORE: {
					// The random ore replaces the normal drop; other blocks drop as usual.
					event.setDropItems(false);
					// The index alone picks the drop, for example i = 2 drops one diamond ore
					// block, whatever ore was actually broken.
					switch (i) {
						case 0:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.IRON_ORE));
							break;
						case 1:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.GOLD_ORE));
							break;
						case 2:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.DIAMOND_ORE));
							break;
						case 3:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.COAL_ORE));
							break;
						case 4:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.LAPIS_ORE));
							break;
						case 5:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.REDSTONE_ORE));
							break;
						case 6:
							event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.EMERALD_ORE));
							break;
					}
				}
			}
		}
	}
}

// Stand-in for a Minecraft server: a player's state, kept in memory.
package standin;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class StandInPlayer extends StandInSender implements Player {

	private final StandInServer server;
	private boolean op;
	public final Set<String> permissions = new LinkedHashSet<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private int fireTicks;
	private Vector velocity = new Vector(0, 0, 0);
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new StandInInventory();
	/** The players this one can't see. */
	public final Set<Player> hidden = new LinkedHashSet<>();
	/** Why the player was kicked; null while never kicked. */
	public String kickReason;

	public StandInPlayer(StandInServer server, String name, Location location) {
		super(name);
		this.server = server;
		this.location = location;
	}

	@Override
	public boolean isOnline() {
		return server.getOnlinePlayers().contains(this);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String name) {
		// Only names added to permissions count, and op grants none of them, unlike Bukkit, where
		// an op by default holds any permission not set otherwise.
		return permissions.contains(name);
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	@Override
	public int getFireTicks() {
		return fireTicks;
	}

	@Override
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	@Override
	public Vector getVelocity() {
		return velocity;
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	@Override
	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Drops the whole held stack, as the plug-in asks for; a single item is not split off. */
	@Override
	public boolean dropItem(boolean dropAll) {
		// The held slot is always 0 here, unlike Bukkit, where the hotbar slot the player has
		// selected is the held one.
		ItemStack held = inventory.getItem(0);
		if (held == null) {
			return false;
		}
		inventory.setItem(0, null);
		getWorld().dropItem(location, held);
		return true;
	}

	@Override
	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	@Override
	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Override
	public void kickPlayer(String message) {
		kickReason = message;
		server.quit(this);
	}
}

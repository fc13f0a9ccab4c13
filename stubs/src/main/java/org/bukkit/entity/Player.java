// Stand-in for the Bukkit API of a Minecraft server: a player, online or gone.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public interface Player extends CommandSender {

	boolean isOnline();

	boolean isOp();

	void setOp(boolean op);

	boolean hasPermission(String name);

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	World getWorld();

	Location getLocation();

	int getFireTicks();

	void setFireTicks(int ticks);

	Vector getVelocity();

	void setVelocity(Vector velocity);

	Collection<PotionEffect> getActivePotionEffects();

	boolean addPotionEffect(PotionEffect effect);

	PlayerInventory getInventory();

	/** Drops the stack in the held slot at the player's feet; false where the hand is empty. */
	boolean dropItem(boolean dropAll);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);

	/** Disconnects the player, who leaves as on quit, with this reason. */
	void kickPlayer(String message);
}

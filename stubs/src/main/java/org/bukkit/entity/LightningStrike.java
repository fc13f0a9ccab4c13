// Stand-in for the Bukkit API of a Minecraft server: a bolt of lightning that struck a world.
package org.bukkit.entity;

import org.bukkit.Location;

public interface LightningStrike {

	Location getLocation();
}

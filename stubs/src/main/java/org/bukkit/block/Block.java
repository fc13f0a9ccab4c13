// Stand-in for the Bukkit API of a Minecraft server: one block of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {

	Material getType();

	void setType(Material type);

	World getWorld();

	Location getLocation();
}

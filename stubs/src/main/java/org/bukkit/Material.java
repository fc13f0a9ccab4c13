// Stand-in for the Bukkit API of a Minecraft server: the block and item types the plug-in and its tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, IRON_HELMET, ANVIL,
	IRON_ORE, GOLD_ORE, DIAMOND_ORE, COAL_ORE, LAPIS_ORE, REDSTONE_ORE, EMERALD_ORE
}

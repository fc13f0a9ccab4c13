// Stand-in for the Bukkit API of a Minecraft server: the game modes the plug-in sets.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}

// Stand-in for the Bukkit API of a Minecraft server: what a server offers its plug-ins.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	/** The online player with this name, ignoring case, else null. */
	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();
}

// Stand-in for the Bukkit API of a Minecraft server: hands each event to the listeners registered for it.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	/** Registers each @EventHandler method of the listener, static ones included. */
	void registerEvents(Listener listener, Plugin plugin);

	/** Calls every registered handler whose parameter type the event is. */
	void callEvent(Event event);
}

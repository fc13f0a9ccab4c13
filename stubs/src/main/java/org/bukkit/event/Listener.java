// Stand-in for the Bukkit API of a Minecraft server: a class whose @EventHandler methods a plug-in registers.
package org.bukkit.event;

public interface Listener {
}

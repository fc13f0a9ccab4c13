// Stand-in for the Bukkit API of a Minecraft server: something that happened, handed to the listeners registered for its type.
package org.bukkit.event;

public abstract class Event {
}

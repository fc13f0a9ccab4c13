// Stand-in for the Bukkit API of a Minecraft server: a command that the server dispatches by its name or an alias.
package org.bukkit.command;

public abstract class Command {

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}

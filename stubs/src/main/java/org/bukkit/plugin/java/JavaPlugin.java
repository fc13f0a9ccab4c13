// Stand-in for the Bukkit API of a Minecraft server: the base of a plug-in's main class, which the server creates and enables.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private Map<String, PluginCommand> commands;

	/** Called by the server before onEnable, with the commands that plugin.yml declares, by name. */
	public final void init(Server server, Map<String, PluginCommand> commands) {
		this.server = server;
		this.commands = commands;
	}

	/** The command that plugin.yml declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		// Case-sensitive here, whereas Bukkit lowercases the name first.
		return commands.get(name);
	}

	@Override
	public Server getServer() {
		return server;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}

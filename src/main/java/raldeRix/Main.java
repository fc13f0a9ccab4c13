/*
 * Serves as the plugin's entry point: on enable it stores itself in a static field, binds each
 * command name to its executor, and registers the listener that carries out the lasting freeze,
 * anvil and ore effects.
 */
package raldeRix;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
	
	static private Main plugin;
	
	@Override
	public void onEnable() {
		// Plugin startup logic
		plugin = this;
		
		getCommand("troll").setExecutor(new raldeRixCommand());
		getServer().getPluginManager().registerEvents(new listener(), this);
		getCommand("freeze").setExecutor(new freeze());
		getCommand("anvil").setExecutor(new anvil());
		getCommand("burn").setExecutor(new burn());
		getCommand("fakeop").setExecutor(new fakeOP());
		getCommand("bolt").setExecutor(new bolt());
		getCommand("crash").setExecutor(new crash());
		getCommand("drug").setExecutor(new drug());
		getCommand("dropinv").setExecutor(new dropInv());
		getCommand("dropitem").setExecutor(new dropItem());
		getCommand("randomore").setExecutor(new oreChanger());
		getCommand("launch").setExecutor(new launch());

	}

	/**
	 * Returns the instance stored by onEnable; the field is null until onEnable has run.
	 */
	public static Main getPlugin() {
		return plugin;
	}
	@Override
	public void onDisable() {
	}
}

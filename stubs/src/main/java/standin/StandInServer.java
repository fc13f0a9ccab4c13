// Stand-in for a Minecraft server: it loads a plug-in as a server does, keeps who is online in one world, dispatches their commands
// and fires the events of joining, quitting, moving and breaking blocks.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	public final StandInWorld world = new StandInWorld();
	public final StandInSender console = new StandInSender("CONSOLE");
	// by lower-case name
	private final Map<String, Player> online = new LinkedHashMap<>();
	// by lower-case name and alias
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	/** Becomes the server that Bukkit hands to plug-ins. */
	public StandInServer() {
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml from the loader, creates the class its main names, hands it the commands it declares and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> declared = new HashMap<>();
		Map<String, Map<String, Object>> specs = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		for (Map.Entry<String, Map<String, Object>> spec : specs.entrySet()) {
			PluginCommand command = new PluginCommand();
			declared.put(spec.getKey(), command);
			commands.put(spec.getKey().toLowerCase(), command);
			Map<String, Object> details = spec.getValue() == null ? Map.of() : spec.getValue();
			for (String alias : (List<String>) details.getOrDefault("aliases", List.of())) {
				commands.put(alias.toLowerCase(), command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, declared);
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line as typed, slash first, for the sender; a failing command is answered as a server does. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.substring(1).trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			System.err.println("Command " + line + " failed: " + e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, new Location(world, 0.5, 64, 0.5));
		online.put(name.toLowerCase(), player);
		callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(Player player) {
		callEvent(new PlayerQuitEvent(player));
		online.values().remove(player);
	}

	/** The player moves to the destination unless a listener cancels the move. */
	public void move(StandInPlayer player, Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(player);
		callEvent(event);
		if (!event.isCancelled()) {
			player.teleport(to);
		}
	}

	/** The block becomes AIR; unless a listener switched drops off, one item of its type drops at it. */
	public void breakBlock(Player player, Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		callEvent(event);
		if (event.isDropItems()) {
			world.dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
		}
		block.setType(Material.AIR);
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Player getPlayer(String name) {
		// Exact name only, ignoring case. Bukkit also falls back to the online name that starts
		// with it and is closest in length.
		return online.get(name.toLowerCase());
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here, while Bukkit also registers the listener class's own
		// non-public handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/** A handler that throws is reported, and the other handlers still run. */
	@Override
	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (InvocationTargetException e) {
					System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}

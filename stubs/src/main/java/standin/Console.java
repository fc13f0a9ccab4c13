// Stand-in for a Minecraft server's console: it loads the plug-in jar named as its argument, as a server does with a jar in its
// plugins/ folder, then carries out one action a line from standard input until the input ends.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {

	private static final String HELP = "join NAME | quit NAME | op NAME | give NAME MATERIAL [AMOUNT] | move NAME X Y Z | break NAME MATERIAL"
			+ " | NAME /COMMAND [ARGS] | /COMMAND [ARGS] | look NAME | world";

	private final StandInServer server = new StandInServer();
	// everyone who joined, by lower-case name, so that a kicked player can still be looked at
	private final Map<String, StandInPlayer> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		JavaPlugin plugin = console.server.load(new URLClassLoader(new URL[] { Path.of(args[0]).toUri().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				console.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println(HELP);
			}
		}
		plugin.onDisable();
	}

	private StandInPlayer player(String name) {
		return Objects.requireNonNull(players.get(name.toLowerCase()));
	}

	private void run(String line) {
		if (line.startsWith("/")) {
			server.dispatchCommand(server.console, line);
			return;
		}
		String[] w = line.split("\\s+");
		if (w.length > 1 && w[1].startsWith("/")) {
			server.dispatchCommand(player(w[0]), line.substring(line.indexOf('/')));
			return;
		}
		switch (w[0] + " " + w.length) {
			case "join 2" -> players.put(w[1].toLowerCase(), server.join(w[1]));
			case "quit 2" -> server.quit(player(w[1]));
			case "op 2" -> player(w[1]).setOp(true);
			case "give 3", "give 4" -> {
				PlayerInventory inventory = player(w[1]).getInventory();
				inventory.setItem(inventory.firstEmpty(), new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
			}
			case "move 5" -> server.move(player(w[1]), new Location(server.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			case "break 3" -> {
				Location feet = player(w[1]).getLocation();
				Block block = server.world.getBlockAt(new Location(server.world, feet.getX(), feet.getY() - 1, feet.getZ()));
				block.setType(Material.valueOf(w[2].toUpperCase()));
				server.breakBlock(player(w[1]), block);
			}
			case "look 2" -> look(player(w[1]));
			case "world 1" -> {
				System.out.println("blocks changed: " + server.world.blocks);
				System.out.println("items lying: " + server.world.items);
				server.world.strikes.forEach(strike -> System.out.println("lightning struck at " + strike.getLocation()));
			}
			default -> throw new IllegalArgumentException(line);
		}
	}

	private void look(StandInPlayer p) {
		System.out.println(p.getName() + ": " + (p.isOnline() ? "online" : p.kickReason != null ? "kicked: " + p.kickReason : "offline")
				+ "; at " + p.getLocation() + "; " + p.getGameMode() + "; fire ticks " + p.getFireTicks() + "; velocity " + p.getVelocity());
		System.out.println("  potion effects: " + p.getActivePotionEffects());
		System.out.println("  inventory:" + p.getInventory());
		System.out.println("  can't see: " + p.hidden.stream().map(hidden -> hidden.getName()).toList());
	}
}

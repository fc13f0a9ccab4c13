/*
 * Lets an op or TrollMaster.troll holder who is in troll mode flip one online player in or out of
 * a shared static list marked for changed ore drops. Checks run in order (player sender,
 * permission, troll mode, one argument, target online); the first failure sends a message and
 * changes nothing.
 */
package raldeRix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class oreChanger implements CommandExecutor {
	
	/**
	 * Holds Player references; entries are only added when absent, so a player never appears
	 * twice.
	 */
	public static ArrayList<Player> list = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Resolved before any check; with no arguments it is null, and Bukkit.getPlayer also
			// returns null when no online player matches.
			Player opfer = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
			
			if ((player.isOp()) || (player.hasPermission("TrollMaster.troll"))) {
				// The command only works while the sender is in troll mode, meaning listed in
				// raldeRixCommand.list.
				if (raldeRixCommand.list.contains(player)) {
					if (args.length == 1) {	
						if (opfer == null) {
							player.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
							return true;
						}
						// A second call on the same player removes them, restoring normal drops.
						if (list.contains(opfer)) {
							player.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + opfer.getName() + ChatColor.BLUE + " bekommt nun wieder normale Ore-Drops!");
							list.remove(opfer);
						} else {
							player.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + opfer.getName() + ChatColor.BLUE + " wundert sich über die Ore-Drops!");
							list.add(opfer);
						}	
					} else {
						player.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /randomore [Player]");
					}	
					
				} else {
					player.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte aktiviere zuerst den Ralderix mit /troll");
				}
			} else {
				player.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Dazu hast du keine Rechte!");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Du musst auf dem Server online sein um diesen Command nutzen zu können!");
		}	
		
		// Every path returns true, so Bukkit never prints the command's usage text.
		return true;
	}

}

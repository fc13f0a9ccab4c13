/*
 * Toggles the sender's troll mode: entering puts them in creative and hides them from all
 * currently online players, while leaving sets survival and shows them again. Only ops or
 * TrollMaster.troll holders may use it, and only with no arguments; membership in list is the
 * state other commands check.
 */
package raldeRix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class raldeRixCommand implements CommandExecutor{
	
	/**
	 * Prefix placed in front of the player-facing messages of every command.
	 */
	public static String prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "TrollMaster" + ChatColor.GRAY + "] ";
	/**
	 * Players currently in troll mode; every other command checks this list before acting.
	 */
	public static ArrayList<Player> list = new ArrayList<Player>(); 

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			if ((player.isOp()) || (player.hasPermission("TrollMaster.troll"))) {
				if (args.length == 0) {
					if (list.contains(player)) {
						player.sendMessage(prefix + ChatColor.BLUE + "Der Ralderix wurde deaktiviert!");
						// Leaving always sets survival, whatever mode the player had before
						// entering.
						player.setGameMode(GameMode.SURVIVAL);
						list.remove(player);
						// Only players online at this moment are affected; the loop also reaches
						// the sender themself.
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(player);
						}
					} else {
						player.sendMessage(prefix + ChatColor.BLUE + "Der Ralderix wurde aktiviert!");
						player.setGameMode(GameMode.CREATIVE);
						list.add(player);
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(player);
						}
					}	
				} else {
					player.sendMessage(prefix + ChatColor.RED + "Bitte benutze /ralderix");
				}
	
			} else {
				player.sendMessage(prefix + ChatColor.RED + "Dazu hast du keine Rechte!");
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Du musst auf dem Server online sein um diesen Command nutzen zu können!");
		}
		// Returning true on every path keeps Bukkit from printing the usage text.
		return true;
	}	

}

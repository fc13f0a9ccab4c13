/*
 * Toggles the named online player in a shared static list, which listener.onMove reads to place an
 * anvil five blocks above each listed player whenever he moves. Each failed check or a wrong
 * argument count ends in an error message to the sender.
 */
package raldeRix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class anvil implements CommandExecutor {

	/**
	 * Haunted players, checked by listener.onMove on every move event; this command adds and
	 * removes the entries.
	 */
	public static ArrayList<Player> list = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// As in every command here, the sender must be op or hold TrollMaster.troll, and must
			// also be in raldeRixCommand.list.
			if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
				if (raldeRixCommand.list.contains(p)) {
					if (args.length == 1) {
						// getPlayer resolves the name to an online player, or returns null when
						// none matches, which the next check reports.
						Player t = Bukkit.getPlayer(args[0]);
						if (t == null) {
							p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
							return true;
						}
						// A second call with the same target removes him, so repeated calls switch
						// the haunting on and off, and this toggle never adds a player twice.
						if (list.contains(t)) {
							list.remove(t);
							p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " wurde von den bösen Geistern verlassen!");
						} 
						else {
							list.add(t);
							p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " wird nun von bösen Geistern heimgesucht!");
						}
					} 
					else {
						p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /haunted [Player]");
					}
				} 
				else {
					p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte aktiviere zuerst den Ralderix mit /troll");
				}
			} 
			else {
				p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Dazu hast du keine Rechte!");
			}
		} 
		else {
			sender.sendMessage(ChatColor.RED + "Du musst auf dem Server online sein um diesen Command nutzen zu können!");
		}
		// Every branch returns true, so Bukkit never prints the command's usage text; problems are
		// reported only by the messages above.
		return true;
	}

}

/*
 * Strikes lightning at the named online player's current position once per call, after the sender
 * checks shared by the troll commands; it keeps no state between calls.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bolt implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
				// The sender must also be in raldeRixCommand.list; otherwise he is told to run
				// /troll first.
				if (raldeRixCommand.list.contains(p)) {
					if (args.length == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t == null) {
							p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
							return true;
						}
						World w = t.getWorld();
						// strikeLightning makes a real strike rather than only the visual effect,
						// so it can hurt the target and set fires.
						w.strikeLightning(t.getLocation());
						p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " ist in das Schussfeld von Thor geraten!");
					} 
					else {
						p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /bolt [Player]");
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
		// Returns true in every branch, so Bukkit shows no usage text of its own.
		return true;
	}

}

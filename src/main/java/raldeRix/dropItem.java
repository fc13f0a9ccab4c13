/*
 * Makes the named online player drop what he holds in his main hand, after the shared sender
 * checks, and then confirms to the sender.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dropItem implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if(raldeRixCommand.list.contains(p)) {
                    if(args.length == 1) {
                        Player t = Bukkit.getPlayer(args[0]);
                        if(t == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // With true the whole stack in hand is dropped, not a single item; the
                        // result is ignored, so the confirmation below is sent even when the hand
                        // was empty.
                        t.dropItem(true);
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " hat sein Item verloren!");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /dropitem [Player]");
                    }
                } else {
                    p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte aktiviere zuerst den Ralderix mit /troll");
                }
            } else {
                p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Dazu hast du keine Rechte!");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "Du musst auf dem Server online sein um diesen Command nutzen zu können!");
        }
        // Returns true in every branch, so Bukkit never adds its usage text.
        return true;
    }
}

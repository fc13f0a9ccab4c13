/*
 * Sets the named online player on fire with the largest possible fire tick count, after the shared
 * sender checks, then confirms to the sender.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class burn implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if (raldeRixCommand.list.contains(p)) {
                    // Exactly one argument, the target's name, is accepted; none or more than one
                    // gets the usage message.
                    if (args.length == 1) {
                        Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // Integer.MAX_VALUE is 2147483647 ticks; at 20 ticks per second that is
                        // about 107 million seconds, so the fire does not run out by itself and
                        // lasts until something else resets the counter.
                        t.setFireTicks(Integer.MAX_VALUE);
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " hat Feuer unterm Hintern!");
                    }
                    else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /burn [Player]");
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
        // Returns true in every branch, so Bukkit adds no usage text.
        return true;
    }
}

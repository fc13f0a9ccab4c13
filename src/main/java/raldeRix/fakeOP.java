/*
 * Sends the named online player a gray chat line shaped like the server's notice for granting
 * operator status, after the shared sender checks; his real permissions stay unchanged.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakeOP implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if (raldeRixCommand.list.contains(p)) {
                    if (args.length == 1) {
                        // The name must match an online player; null leads to the not-online
                        // message.
                        Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // Only the target receives this line, and nothing here calls setOp, so his
                        // actual op state stays as it was.
                        t.sendMessage(ChatColor.GRAY + "[Server: Made " + t.getName() + " a server operator]");
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " glaubt nun, dass er OP hat!");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /fakeop [Player]");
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
        // Returns true in every branch, so Bukkit prints no usage text.
        return true;
    }
}

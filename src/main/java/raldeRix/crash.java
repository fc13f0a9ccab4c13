/*
 * Disconnects the named online player with a kick message made to look like a client error, after
 * the shared sender checks; unlike the other commands it sends the sender no confirmation.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class crash implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if(raldeRixCommand.list.contains(p)) {
                    if(args.length == 1) {
                        // A null result means no online player matches the name, which is reported
                        // before the kick is tried.
                        Player t = Bukkit.getPlayer(args[0]);
                        if(t == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // Kick with a fake network error so it looks like a client crash
                        t.kickPlayer("Internal Exception: io.netty.handler.codec.DecoderException: Java.io.IOException: Bad packet id 66");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /crash [Player]");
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
        // True is returned in every branch, so a wrong call gets only the plugin's own message.
        return true;
    }
}

/*
 * Toggles the named online player in a shared static list, and listener.onMove cancels every move
 * event of a listed player, which holds him in place until a second call removes him.
 */
package raldeRix;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class freeze implements CommandExecutor {

    /**
     * Frozen players, read by listener.onMove on each move event; this command adds and removes
     * entries.
     */
    public static ArrayList<Player> list = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if (raldeRixCommand.list.contains(p)) {
                    if (args.length == 1) {
                        // Unlike the other commands, the player is not kept in a local variable;
                        // Bukkit.getPlayer is called again for each check, add and remove below.
                        if (Bukkit.getPlayer(args[0]) == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // The same command both freezes and unfreezes: a player already listed is
                        // removed, any other is added.
                        if (list.contains(Bukkit.getPlayer(args[0]))) {
                            // The messages show args[0] exactly as typed, not the player's stored
                            // name, so its capitalization can differ.
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + args[0] + ChatColor.BLUE + " kann sich wieder bewegen!");
                            list.remove(Bukkit.getPlayer(args[0]));
                        } else {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + args[0] + ChatColor.BLUE + " kann sich nicht mehr bewegen!");
                            list.add(Bukkit.getPlayer(args[0]));
                        }
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /freeze [Player]");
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
        return true;
    }
}

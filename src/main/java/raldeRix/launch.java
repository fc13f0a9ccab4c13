/*
 * Throws the named online player upward by setting his velocity to a purely vertical vector, after
 * the shared sender checks, then confirms to the sender.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class launch implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.isOp() || p.hasPermission("TrollMaster.troll")) {
                if (raldeRixCommand.list.contains(p)) {
                    if (args.length == 1) {
                        Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online!");
                            return true;
                        }
                        // multiply(0) sets all three parts of the look direction to zero, so no
                        // sideways push remains whichever way the target faces.
                        Vector dir = t.getLocation().getDirection().multiply(0);
                        // After this the vector is (0, 180, 0); velocity is in blocks per tick, so
                        // this is a very large upward speed.
                        dir.setY(180);
                        t.setVelocity(dir);
                        t.setVelocity(dir);
                        // The confirmation is sent once the velocity has been set.
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " macht einen Ausflug zum Mond!");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /launch [Player]");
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

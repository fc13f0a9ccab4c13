/*
 * Gives the named online player nausea, slowness and weakness at once, each for twenty seconds,
 * after the shared sender checks, then confirms to the sender.
 */
package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class drug implements CommandExecutor {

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
                        // Durations are in ticks: 20 * 20 = 400 ticks, twenty seconds at 20 ticks
                        // per second. The last argument is the zero-based amplifier, so 100 means
                        // level 101.
                        PotionEffect PE = new PotionEffect(PotionEffectType.CONFUSION, 20 * 20, 100);
                        t.addPotionEffect(PE);
                        // The same variable is reused for each effect; amplifier 3 gives Slowness
                        // IV.
                        PE = new PotionEffect(PotionEffectType.SLOW, 20 * 20, 3);
                        t.addPotionEffect(PE);
                        // Amplifier 5 gives Weakness VI, with the same 400-tick duration as the
                        // others.
                        PE = new PotionEffect(PotionEffectType.WEAKNESS, 20 * 20, 5);
                        t.addPotionEffect(PE);
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " hat wohl etwas zu viel erwischt!");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /drug [Player]");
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
        // True in every branch, so Bukkit shows no usage text.
        return true;
    }
}

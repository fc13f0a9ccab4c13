package raldeRix;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

/**
 * Drops the target's whole inventory and armor on the ground at their feet, then empties the
 * inventory.
 */
public class dropInv implements CommandExecutor {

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
                        PlayerInventory inv = t.getInventory();
                        // Slots 0 to 35 are the hotbar and main storage. Armor and the off hand
                        // are not in this range, so the switch below handles them separately
                        // during the first five passes.
                        for (int i = 0; i < 36; i++) {
                            // Each slot has its own try block, so an exception for one slot, for
                            // example an empty one, is printed and the loop moves on to the next
                            // slot.
                            try {
                                // A pickup delay of 60 ticks is 3 seconds, which stops the target
                                // from picking the items straight back up.
                                t.getWorld().dropItem(t.getLocation(), inv.getItem(i)).setPickupDelay(60);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Passes 0 to 3 also drop boots, leggings, chestplate and helmet,
                                // one piece per pass, and pass 4 the item in the off hand. This
                                // reuses the slot loop instead of a second loop.
                                switch (i) {
                                    case 0:
                                        t.getWorld().dropItem(t.getLocation(), inv.getBoots()).setPickupDelay(60);
                                        break;
                                    case 1:
                                        t.getWorld().dropItem(t.getLocation(), inv.getLeggings()).setPickupDelay(60);
                                        break;
                                    case 2:
                                        t.getWorld().dropItem(t.getLocation(), inv.getChestplate()).setPickupDelay(60);
                                        break;
                                    case 3:
                                        t.getWorld().dropItem(t.getLocation(), inv.getHelmet()).setPickupDelay(60);
                                        break;
                                    case 4:
                                        t.getWorld().dropItem(t.getLocation(), inv.getItemInOffHand()).setPickupDelay(60);
                                        break;
                                }
                            } catch (Exception d) {
                                d.printStackTrace();
                            }
                        }
                        // Clearing happens only after everything has been dropped. Because the
                        // drops are copies lying in the world, the originals are removed here,
                        // armor and off hand included.
                        t.getInventory().clear();
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.BLUE + "Der Spieler " + ChatColor.GOLD + t.getName() + ChatColor.BLUE + " hat sein Inventar verloren!");
                    } else {
                        p.sendMessage(raldeRixCommand.prefix + ChatColor.RED + "Bitte benutze /dropinv [Player]");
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

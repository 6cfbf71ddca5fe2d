package no.pritebex.blockalert;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import no.pritebex.blockalert.commands.BlockAlertCommand;
import no.pritebex.blockalert.config.Config;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockListener implements Listener {

  @EventHandler
  public void blockInfo(BlockBreakEvent e) {

    /*
     * Only blocks at or below the configured block height are checked
     */
    Location loc = e.getBlock().getLocation();

    // Blocks above the configured height return early and are never compared against the block
    // list.
    if (loc.getBlockY() > Config.BLOCK_HEIGHT)
      return;

    // Get the player info
    Player player = e.getPlayer();
    // Turns the material name into readable text, e.g. DIAMOND_ORE becomes "DIAMOND ORE" for the
    // message placeholders.
    String block = e.getBlock().getType().name().replaceAll("_", " ");
    String location = loc.getBlockX() + " " + loc.getBlockY() + " " + loc.getBlockZ();

    /*
     * Notify staff when a player without the permission blockalert.bypass
     * breaks one of the configured blocks
     */
    if (player instanceof Player) {
      if (player.hasPermission("blockalert.bypass"))
        return;

      // Names in the config are upper-cased before lookup, so "diamond_ore" matches DIAMOND_ORE; the
      // first match alerts, so a name listed twice alerts once.
      for (String b : Config.BLOCKS) {
        Material m = Material.getMaterial(b.toUpperCase());

        if (e.getBlock().getType() == m) {
          sendNotification(player, block, location);
          break;
        }
      }
    }
  }


  private void sendNotification(Player player, String block, String location) {
    for (Player p : Bukkit.getOnlinePlayers()) {
      // Staff need blockalert.alert, and anyone whose UUID string is in the toggle list has muted
      // alerts.
      if (p.hasPermission("blockalert.alert") && !BlockAlertCommand.notification.contains(p.getUniqueId().toString())) {
        MessageHandler.clickableMessage(p, MessageHandler.placeholders(Config.NOTIFICATION, player.getDisplayName(), block, location), "&eTime: &6" + timeDate(), MessageHandler.placeholders(Config.COMMAND, player.getDisplayName(), block, location));
      }
    }
  }

  /**
   * Server local wall-clock time, shown as HH:mm:ss, e.g. 14:05:09.
   */
  private String timeDate() {
    DateTimeFormatter time = DateTimeFormatter.ofPattern("HH:mm:ss");
    LocalDateTime now = LocalDateTime.now();

    return time.format(now);
  }
}

/*
 * Handles the blockalert command and its tab completion. onCommand routes on the first argument to
 * the notification toggle, version, reload or help handlers, each of which replies to a player
 * through MessageHandler.sendMessage and to any other sender through sendConsole. The static
 * notification list of player UUID strings is shared by every instance, and the block listener
 * reads it, so a listed player receives no alerts.
 */
package no.pritebex.blockalert.commands;

import java.util.ArrayList;
import java.util.List;

import no.pritebex.blockalert.BlockAlertPlugin;
import no.pritebex.blockalert.MessageHandler;
import no.pritebex.blockalert.config.Config;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class BlockAlertCommand implements CommandExecutor, TabCompleter {

  /**
   * Static so that the separate executor and tab-completer instances and the listener all see the
   * same list; a UUID being present means alerts are off for that player.
   */
  public static ArrayList<String> notification = new ArrayList<>();

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    
    if (args.length == 0) {
      help(sender);
      return true;
    }

    // Matching is exact and case-sensitive, and arguments after the first are ignored; unknown
    // words show help. Every branch returns true, so Bukkit never prints the usage message.
    switch (args[0]) {
    case "notification":
      notification(sender);
      return true;
    case "version":
      version(sender);
      return true;
    case "reload":
      reload(sender);
      return true;
    default:
      help(sender);
      return true;
    }
  }

  @Override
  public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
    ArrayList<String> commandList = new ArrayList<>();

    commandList.add("reload");
    commandList.add("notification");
    commandList.add("version");

    if(args.length == 0) {
      return commandList;
    }

    // Prefix filter on the word being typed: "re" yields only reload, and an empty argument
    // matches all three.
    if (args.length == 1) {
      List<String> list = new ArrayList<>();
      for(String commands : commandList) {
        if(commands.startsWith(args[0])) {
          list.add(commands);
        }  
      }
      return list;
    }

    // Returning null past the first argument lets Bukkit fall back to its default completion.
    return null;
  }

  /**
   * Evaluated during construction, so the plugin instance must already be set; it wraps the prefix
   * from the plugin description in colour codes.
   */
  private final String prefix = "&6[&e" + BlockAlertPlugin.getInstance().getDescription().getPrefix() + "&6] ";


  private void reload(CommandSender sender) {
    // Only players are checked for blockalert.reload; any non-player sender reloads without a
    // permission check.
    if (sender instanceof Player) {
      Player player = (Player) sender;

      if (!player.hasPermission("blockalert.reload")) {
        MessageHandler.sendMessage(player, prefix+ "&cSorry, but you do not have permissions to do that.");
        return;
      }

      Config.initialize();

      MessageHandler.sendMessage(player, prefix+ "&6BlockAlert &ehas successfully reloaded the config file.");
    }
    else {
      Config.initialize();

      MessageHandler.sendConsole(prefix+ "BlockAlert has successfully reloaded the config file.");
    }
  }

  /*
   * Toggles block notifications off and on for the player.
   */
  private void notification(CommandSender sender) {
    if (!(sender instanceof Player)) {
      MessageHandler.sendConsole(prefix+ "You must run this command as a player.");
      return;
    }

    Player player = (Player) sender;

    // Presence means alerts were off, so removing the UUID turns them back on and adding it turns
    // them off.
    if (notification.contains(player.getUniqueId().toString())) {
      MessageHandler.sendMessage(player, prefix+ "&eBlock notifications are now &6enabled.");
      notification.remove(player.getUniqueId().toString());
    }
    else {
      MessageHandler.sendMessage(player, prefix+ "&eBlock notifications are now &6disabled");
      notification.add(player.getUniqueId().toString());
    }
  }

  private void help(CommandSender sender) {

    String[] menu = new String[] {
        "&e----- ===== &6BlockAlert &e===== -----",
        "&6notification &7>>> &eTurn on or off block notifications.",
        "&6reload &7>>> &eReload the config file.",
        "&6version &7>>> &eBlockAlert version number"
    };

    if (sender instanceof Player) {
      Player player = (Player) sender;

      MessageHandler.sendMessage(player, menu);
    }
    else {
      MessageHandler.sendConsole(menu);
    }
  }

  private void version(CommandSender sender) {
    String ver = BlockAlertPlugin.getInstance().getDescription().getVersion();
    
    if(sender instanceof Player) {
      Player player = (Player) sender;

      MessageHandler.sendMessage(player, prefix + "&eBlockAlert &6v" + ver);
    }
    else {
      MessageHandler.sendConsole(prefix + "&eBlockAlert &6v" + ver);
    }
  }
}

// Stand-in; see README.
package org.bukkit.command;

import java.util.*;

public interface TabCompleter {
  List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}

// Stand-in; see README.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;

public final class Bukkit {
  static Server server;

  public static Server getServer() {
    return server;
  }

  public static Collection<Player> getOnlinePlayers() {
    return server.players.values();
  }

  public static CommandSender getConsoleSender() {
    return server.console;
  }
}

// Stand-in; see README.
package org.bukkit.command;

import java.util.*;

import net.md_5.bungee.api.*;

public class CommandSender {
  private final String name;
  public final List<String> messages = new ArrayList<>();

  public CommandSender(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Only records and prints the message; no client receives it.
   */
  public void sendMessage(String message) {
    messages.add(message);
    System.out.println("[" + name + "] " + ChatColor.stripColor(message));
  }
}

// Minecraft server stand-in; see README.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
  final Map<String, Player> players = new LinkedHashMap<>();
  final CommandSender console = new CommandSender("console");
  private final List<Listener> listeners = new ArrayList<>();
  private final JavaPlugin plugin;

  public Server() throws ReflectiveOperationException {
    Bukkit.server = this;
    String main = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml")).getString("main");
    plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
    plugin.onEnable();
  }

  /**
   * Returns the server itself; Bukkit has a separate PluginManager.
   */
  public Server getPluginManager() {
    return this;
  }

  /**
   * Ignores the plugin argument, which Bukkit uses to tie the listener to that plugin.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  public CommandSender sender(String name) {
    return name.equals("console") ? console : players.get(name);
  }

  /** Runs a console line; a tab line answers the completions. */
  public List<String> run(String line) throws ReflectiveOperationException {
    String[] w = line.trim().split(" +");
    String[] args = Arrays.copyOfRange(w, 2, w.length);

    switch (w[0]) {
    case "join":
      players.put(w[1], new Player(w[1], args));
      break;
    case "break":
      Location loc = new Location(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
      BlockBreakEvent event = new BlockBreakEvent(new Block(Material.valueOf(w[2]), loc), players.get(w[1]));
      // Invokes every @EventHandler method with this event whatever its parameter type; Bukkit
      // calls only handlers for the matching event.
      for (Listener listener : listeners)
        for (Method method : listener.getClass().getMethods())
          if (method.isAnnotationPresent(EventHandler.class))
            method.invoke(listener, event);
      break;
    case "tab":
      PluginCommand tab = plugin.getCommand(w[2]);
      return tab.getTabCompleter().onTabComplete(sender(w[1]), tab, w[2], Arrays.copyOfRange(w, 3, w.length));
    default:
      PluginCommand command = plugin.getCommand(w[1]);
      command.getExecutor().onCommand(sender(w[0]), command, w[1], args);
    }
    return null;
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    Server server = new Server();

    for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
      String line = in.nextLine();
      try {
        List<String> completions = server.run(line);
        if (line.startsWith("tab "))
          System.out.println(completions);
      } catch (RuntimeException e) {
        System.out.println(e);
      }
    }
  }
}

// Stand-in; see README.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin {
  private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
  private final Map<String, PluginCommand> commands = new HashMap<>();

  public void onEnable() {
  }

  public Server getServer() {
    return Bukkit.getServer();
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  public PluginCommand getCommand(String name) {
    return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new PluginCommand()) : null;
  }

  public File getDataFolder() {
    return new File("plugins", description.getString("name"));
  }

  public void saveResource(String name, boolean replace) {
    File file = new File(getDataFolder(), name);
    file.getParentFile().mkdirs();
    // A missing resource gives a null stream here instead of Bukkit's IllegalArgumentException.
    try (InputStream in = getClass().getResourceAsStream("/" + name)) {
      // An existing file is kept without the warning Bukkit logs.
      if (replace || !file.exists())
        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}

// Stand-in; see README.
package org.bukkit.plugin;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.file.*;

public class PluginDescriptionFile extends YamlConfiguration {

  public PluginDescriptionFile(InputStream in) {
    super(in);
  }

  public String getVersion() {
    return getString("version");
  }

  public String getPrefix() {
    return getString("prefix");
  }

  public Map<?, ?> getCommands() {
    // Null without a commands key; Bukkit gives an empty map.
    return (Map<?, ?>) values.get("commands");
  }
}

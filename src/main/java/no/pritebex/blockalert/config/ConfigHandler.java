/*
 * Loads one YAML file from the plugin's data folder, copying the jar's default first when no file
 * exists there, and gives subclasses typed getters. The file is read once, in the constructor, so
 * seeing edits means building a new handler.
 */
package no.pritebex.blockalert.config;

import java.io.File;
import java.util.List;

import no.pritebex.blockalert.BlockAlertPlugin;

import org.bukkit.configuration.file.YamlConfiguration;

/** A YAML file in the data folder, copied out of the jar the first time. */
public class ConfigHandler {
  private final YamlConfiguration config;

  protected ConfigHandler(String fileName) {
    BlockAlertPlugin plugin = BlockAlertPlugin.getInstance();
    File file = new File(plugin.getDataFolder(), fileName);

    if (!file.exists())
      plugin.saveResource(fileName, false);

    config = YamlConfiguration.loadConfiguration(file);
  }

  protected String getString(String path) {
    return config.getString(path);
  }

  protected int getInt(String path) {
    return config.getInt(path);
  }

  protected List<String> getStringList(String path) {
    return config.getStringList(path);
  }
}

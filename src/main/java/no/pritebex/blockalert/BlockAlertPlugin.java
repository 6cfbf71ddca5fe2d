/*
 * Enables the plugin: it stores itself for static lookup, registers the block-break listener and
 * the blockalert command handlers, then loads the config values.
 */
package no.pritebex.blockalert;

import no.pritebex.blockalert.commands.BlockAlertCommand;
import no.pritebex.blockalert.config.Config;

import org.bukkit.plugin.java.JavaPlugin;

public class BlockAlertPlugin extends JavaPlugin {
  private static BlockAlertPlugin instance;

  public static BlockAlertPlugin getInstance() {
    return instance;
  }

  @Override
  public void onEnable() {
    // Set first, because BlockAlertCommand's prefix field calls getInstance() when it is
    // constructed.
    instance = this;

    getServer().getPluginManager().registerEvents(new BlockListener(), this);
    getCommand("blockalert").setExecutor(new BlockAlertCommand());
    getCommand("blockalert").setTabCompleter(new BlockAlertCommand());

    Config.initialize();
  }
}

/*
 * Copies config.yml values into static fields used by the listener and commands; each initialize()
 * call builds a fresh Config and reloads them.
 */
package no.pritebex.blockalert.config;

import java.util.ArrayList;

public class Config extends ConfigHandler {

  private Config(String fileName) {
    super(fileName);
  }

  public static ArrayList<String> BLOCKS = new ArrayList<>();
  public static String NOTIFICATION, COMMAND;
  public static int BLOCK_HEIGHT;

  private void onLoad() {
    COMMAND = getString("command");
    BLOCK_HEIGHT = getInt("block-height");
    NOTIFICATION = getString("notification");
    // Cleared first so that a reload replaces the list rather than appending to it.
    BLOCKS.clear();
    BLOCKS.addAll(getStringList("blocks"));
  }

  public static void initialize() {
    new Config("config.yml").onLoad();
  }
}

// Stand-in; see README.
package org.bukkit;

public enum Material {
  /**
   * Only three materials exist here, unlike Bukkit.
   */
  STONE, DIAMOND_ORE, EMERALD_ORE;

  public static Material getMaterial(String name) {
    try {
      return valueOf(name);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}

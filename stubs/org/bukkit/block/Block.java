// Stand-in; see README.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Material getType, Location getLocation) {
}

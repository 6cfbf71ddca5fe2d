// Stand-in; see README.
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;

/**
 * Has no cancel or drops state, unlike Bukkit's event.
 */
public record BlockBreakEvent(Block getBlock, Player getPlayer) {
}

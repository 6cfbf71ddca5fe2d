// Stand-in; see README.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.chat.*;
import net.md_5.bungee.api.chat.hover.content.*;

import org.bukkit.command.*;

public class Player extends CommandSender {
  private final List<String> permissions;

  public Player(String name, String... permissions) {
    super(name);
    this.permissions = List.of(permissions);
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public UUID getUniqueId() {
    return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
  }

  public String getDisplayName() {
    return getName();
  }

  public Player spigot() {
    return this;
  }

  /**
   * Flattens the component to plain text with hover and click markers instead of sending a chat
   * component.
   */
  public void sendMessage(BaseComponent c) {
    sendMessage(c.toLegacyText() + " [hover: " + ((Text) c.getHoverEvent().getContents().get(0)).getValue() + "] [click: "
        + c.getClickEvent().getValue() + "]");
  }
}

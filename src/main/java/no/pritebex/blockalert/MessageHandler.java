/*
 * Turns & colour codes into chat colours and sends the text to one player or to the console. It
 * can also send a player a single chat line with hover text and a click command. placeholders only
 * fills the three alert tokens and sends nothing itself.
 */
package no.pritebex.blockalert;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** Sends messages with their & colour codes turned into chat colours. */
public class MessageHandler {

  public static void sendMessage(Player player, String... messages) {
    for (String message : messages)
      player.sendMessage(color(message));
  }

  public static void sendConsole(String... messages) {
    for (String message : messages)
      Bukkit.getConsoleSender().sendMessage(color(message));
  }

  /** Fills %player%, %block% and %location%. */
  public static String placeholders(String message, String player, String block, String location) {
    // The replacements run one after another on the growing string, so a player name that contains
    // %block% or %location% is filled in too. A null argument throws NullPointerException from
    // String.replace.
    return message.replace("%player%", player).replace("%block%", block).replace("%location%", location);
  }

  /** Shows the hover text under the mouse; a click runs the command. */
  public static void clickableMessage(Player player, String message, String hover, String command) {
    TextComponent text = new TextComponent(TextComponent.fromLegacyText(color(message)));
    text.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new Text(color(hover))));
    text.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command));
    player.spigot().sendMessage(text);
  }

  private static String color(String message) {
    return ChatColor.translateAlternateColorCodes('&', message);
  }
}

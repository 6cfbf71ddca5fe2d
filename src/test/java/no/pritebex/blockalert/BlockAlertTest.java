/*
 * Drives the plugin through a scripted server, one script line per run call. Before each test a
 * new server enables the plugin and the two accounts join. got joins one sender's messages with
 * newlines and strips colours, so the assertions match the whole transcript, where '.' never
 * crosses a line.
 */
package no.pritebex.blockalert;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import net.md_5.bungee.api.*;

import org.bukkit.*;
import org.junit.jupiter.api.*;

/** Steve is staff, Alex a player. */
class BlockAlertTest {
  private final Path config = Path.of("plugins/BlockAlert/config.yml");
  private Server server;

  @BeforeEach
  void start() throws Exception {
    // Deleting the copy left by an earlier test lets the new server's enable step write the
    // default again, and edits made by other tests don't leak in.
    Files.deleteIfExists(config);
    server = new Server();
    run("join Steve blockalert.alert blockalert.reload", "join Alex");
  }

  private void run(String... lines) throws Exception {
    for (String line : lines)
      server.run(line);
  }

  private String got(String name) {
    return ChatColor.stripColor(String.join("\n", server.sender(name).messages));
  }

  @Test
  void startWritesDefaultConfig() throws Exception {
    assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
  }

  @Test
  void blockAlert() throws Exception {
    run("break Alex DIAMOND_ORE 12 11 -40");
    assertTrue(got("Steve").matches("Alex broke DIAMOND ORE at 12 11 -40 \\[hover: Time: \\d\\d:\\d\\d:\\d\\d] \\[click: /tp 12 11 -40]"));
  }

  @Test
  void alertRules() throws Exception {
    Files.writeString(config, Files.readString(config) + "  - DIAMOND_ORE\n");
    run("console blockalert reload", "join Bob blockalert.bypass", "join Mia blockalert.alert",
        "Mia blockalert notification", "break Alex DIAMOND_ORE 0 17 0", "break Alex STONE 0 0 0",
        "break Bob DIAMOND_ORE 0 0 0", "break Alex DIAMOND_ORE 0 16 0");
    // Steve receives exactly one line, so of the four breaks only Alex's diamond ore at y 16
    // alerts. The break at y 17, the STONE block and the break by Bob, who holds
    // blockalert.bypass, stay silent.
    assertTrue(got("Steve").matches("Alex broke .* 0 16 0 .*"));
    assertEquals("", got("Alex"));
    // Mia switched notifications off, so her last message is the toggle reply and no alert follows
    // it.
    assertTrue(got("Mia").endsWith("disabled"));
  }

  @Test
  void helpForNoOrUnknownSubcommand() throws Exception {
    run("Alex blockalert", "console blockalert nothing");
    assertTrue(got("Alex").startsWith("----- ===== BlockAlert"));
    assertEquals(got("Alex"), got("console"));
  }

  @Test
  void notificationTogglesMute() throws Exception {
    run("Steve blockalert notification", "break Alex DIAMOND_ORE 0 0 0", "Steve blockalert notification",
        "break Alex DIAMOND_ORE 0 0 0", "console blockalert notification");
    // Nothing arrives between the two toggle replies; only the break after re-enabling reaches
    // Steve.
    assertTrue(got("Steve").matches(".* disabled\n.* enabled\\.\nAlex broke .*"));
    assertEquals("[BlockAlert] You must run this command as a player.", got("console"));
  }

  @Test
  void reloadReadsEditedConfig() throws Exception {
    Files.writeString(config, Files.readString(config).replace("16", "32"));
    run("Alex blockalert reload", "break Alex DIAMOND_ORE 0 32 0", "Steve blockalert reload", "break Alex DIAMOND_ORE 0 32 0");
    assertEquals("[BlockAlert] Sorry, but you do not have permissions to do that.", got("Alex"));
    // Alex's refused reload leaves the first y 32 break silent; only the break after Steve's
    // reload alerts.
    assertTrue(got("Steve").matches(".* reloaded the config file\\.\nAlex broke .*"));
  }

  @Test
  void versionFromPluginYml() throws Exception {
    run("console blockalert version");
    // Compares the raw messages, colour codes included, so both the prefix colours and the
    // plugin.yml version are checked.
    assertEquals(List.of("§6[§eBlockAlert§6] §eBlockAlert §6v1.0"), server.sender("console").messages);
  }

  @Test
  void tabCompletion() throws Exception {
    assertEquals(List.of("reload"), server.run("tab Steve blockalert re"));
    // A second argument after the subcommand must give null, not an empty list.
    assertNull(server.run("tab Steve blockalert reload x"));
  }
}

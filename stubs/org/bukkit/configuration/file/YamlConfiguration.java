// Stand-in; see README.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {
  /**
   * Top-level keys only; unlike Bukkit, dotted paths are not resolved into nested sections.
   */
  protected final Map<String, Object> values;

  protected YamlConfiguration(InputStream in) {
    values = new Yaml().load(in);
  }

  public static YamlConfiguration loadConfiguration(File file) {
    try (InputStream in = new FileInputStream(file)) {
      return new YamlConfiguration(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String getString(String path) {
    return Objects.toString(values.get(path), null);
  }

  public int getInt(String path) {
    return values.get(path) instanceof Number n ? n.intValue() : 0;
  }

  public List<String> getStringList(String path) {
    return values.get(path) instanceof List<?> l ? l.stream().map(String::valueOf).toList() : List.of();
  }
}

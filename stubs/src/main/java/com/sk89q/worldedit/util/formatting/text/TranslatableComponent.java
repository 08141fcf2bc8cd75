// Stand-in for the text library's TranslatableComponent, which can't be had here: it holds a
// translation key and nothing more.
package com.sk89q.worldedit.util.formatting.text;

/**
 * Text named by a translation key. Two components with the same key are equal.
 */
public final class TranslatableComponent implements Component {

  private final String key;

  private TranslatableComponent(String key) {
    this.key = key;
  }

  public static TranslatableComponent of(String key) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    return new TranslatableComponent(key);
  }

  @Override
  public String toString() {
    return "TranslatableComponent{key=" + key + "}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this
        || (o instanceof TranslatableComponent && key.equals(((TranslatableComponent) o).key));
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}

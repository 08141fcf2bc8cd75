package org.galnetec.piston.inject;

/**
 * The type of a value that a command part accepts. Keys of the same type are equal, so duplicates
 * collapse in a set of keys.
 */
public final class Key<T> {

  private final Class<T> type;

  private Key(Class<T> type) {
    this.type = type;
  }

  public static <T> Key<T> of(Class<T> type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    return new Key<>(type);
  }

  @Override
  public String toString() {
    return "Key{type=" + type.getName() + "}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof Key && type.equals(((Key<?>) o).type));
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }
}

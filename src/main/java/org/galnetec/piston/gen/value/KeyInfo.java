/*
 * Wraps one non-null JavaPoet type name and takes its equality and hash from it. Two KeyInfo
 * values for the same type are therefore equal and collapse into one entry of a registration's key
 * type set.
 */
package org.galnetec.piston.gen.value;

import com.squareup.javapoet.TypeName;

/**
 * The type that a key of a registration stands for.
 */
public final class KeyInfo {

  private final TypeName type;

  private KeyInfo(TypeName type) {
    this.type = type;
  }

  public static KeyInfo create(TypeName type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    return new KeyInfo(type);
  }

  @Override
  public String toString() {
    return "KeyInfo{type=" + type + "}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof KeyInfo && type.equals(((KeyInfo) o).type));
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }
}

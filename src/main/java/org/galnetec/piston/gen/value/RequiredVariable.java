/*
 * Pairs a non-null type name with a non-null variable name, and equality, hashing and printing all
 * use both. The same value type serves both a registration's injected variables and its declared
 * fields.
 */
package org.galnetec.piston.gen.value;

import com.squareup.javapoet.TypeName;

/**
 * A variable of a registration: one that is injected, or a field that it declares.
 */
public final class RequiredVariable {

  private final TypeName type;

  private final String name;

  private RequiredVariable(TypeName type, String name) {
    this.type = type;
    this.name = name;
  }

  public static RequiredVariable create(TypeName type, String name) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    return new RequiredVariable(type, name);
  }

  @Override
  public String toString() {
    return "RequiredVariable{type=" + type + ", name=" + name + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequiredVariable) {
      RequiredVariable that = (RequiredVariable) o;
      return type.equals(that.type) && name.equals(that.name);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than ^, so this is (type hash * 1000003) ^ name hash, with int
    // overflow wrapping. Equal values always give equal hashes.
    return type.hashCode() * 1000003 ^ name.hashCode();
  }
}

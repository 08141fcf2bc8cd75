/*
 * Holds the three values of an extract spec and rejects a null for any of them in the constructor.
 * equals, hashCode and toString all read those same three fields.
 */
package org.galnetec.piston.gen.value;

import com.squareup.javapoet.TypeName;

/**
 * The value part of an ExtractSpec: name, type and body writer, all required and non-null.
 */
abstract class $AutoValue_ExtractSpec extends ExtractSpec {

  private final String name;

  private final TypeName type;

  private final ExtractSpec.ExtractMethodBody extractMethodBody;

  $AutoValue_ExtractSpec(
      String name,
      TypeName type,
      ExtractSpec.ExtractMethodBody extractMethodBody) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (extractMethodBody == null) {
      throw new NullPointerException("Null extractMethodBody");
    }
    this.extractMethodBody = extractMethodBody;
  }

  @Override
  String getName() {
    return name;
  }

  @Override
  TypeName getType() {
    return type;
  }

  @Override
  ExtractSpec.ExtractMethodBody getExtractMethodBody() {
    return extractMethodBody;
  }

  @Override
  public String toString() {
    return "ExtractSpec{"
        + "name=" + name
        + ", type=" + type
        + ", extractMethodBody=" + extractMethodBody
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the getters of any ExtractSpec, so the other side may be a
    // different subclass. The body writer is compared with its own equals.
    if (o instanceof ExtractSpec) {
      ExtractSpec that = (ExtractSpec) o;
      return this.name.equals(that.getName())
          && this.type.equals(that.getType())
          && this.extractMethodBody.equals(that.getExtractMethodBody());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes in field order as ((1 * 1000003 ^ name) * 1000003 ^ type) * 1000003 ^
    // body, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= extractMethodBody.hashCode();
    return h$;
  }
}

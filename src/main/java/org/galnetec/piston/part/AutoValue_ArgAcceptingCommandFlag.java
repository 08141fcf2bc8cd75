/*
 * Holds an immutable flag description made of a description component, a single-character name, a
 * set of type keys, a list of default strings and an argument name component. The nested Builder
 * gathers these through chained setters, and its build method refuses to construct an instance
 * unless all five are set. equals and hashCode compare and mix all five by value.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.inject.Key;

@SuppressWarnings("ALL")
final class AutoValue_ArgAcceptingCommandFlag extends ArgAcceptingCommandFlag {

  private final Component description;

  private final char name;

  private final ImmutableSet<Key<?>> types;

  private final ImmutableList<String> defaults;

  private final TranslatableComponent argumentName;

  private AutoValue_ArgAcceptingCommandFlag(
      Component description,
      char name,
      ImmutableSet<Key<?>> types,
      ImmutableList<String> defaults,
      TranslatableComponent argumentName) {
    this.description = description;
    this.name = name;
    this.types = types;
    this.defaults = defaults;
    this.argumentName = argumentName;
  }

  @Override
  public Component getDescription() {
    return description;
  }

  @Override
  public char getName() {
    return name;
  }

  @Override
  public ImmutableSet<Key<?>> getTypes() {
    return types;
  }

  @Override
  public ImmutableList<String> getDefaults() {
    return defaults;
  }

  @Override
  public TranslatableComponent getArgumentName() {
    return argumentName;
  }

  @Override
  public String toString() {
    return "ArgAcceptingCommandFlag{"
        + "description=" + description
        + ", name=" + name
        + ", types=" + types
        + ", defaults=" + defaults
        + ", argumentName=" + argumentName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ArgAcceptingCommandFlag through its getters, comparing the char name with ==
    // because it is a primitive.
    if (o instanceof ArgAcceptingCommandFlag) {
      ArgAcceptingCommandFlag that = (ArgAcceptingCommandFlag) o;
      return this.description.equals(that.getDescription())
          && this.name == that.getName()
          && this.types.equals(that.getTypes())
          && this.defaults.equals(that.getDefaults())
          && this.argumentName.equals(that.getArgumentName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme for each property in declaration order.
    // The char name is widened to its int code, so a flag named 'f' contributes 102.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= name;
    h$ *= 1000003;
    h$ ^= types.hashCode();
    h$ *= 1000003;
    h$ ^= defaults.hashCode();
    h$ *= 1000003;
    h$ ^= argumentName.hashCode();
    return h$;
  }

  static final class Builder extends ArgAcceptingCommandFlag.Builder {
    private Component description;
    /**
     * Boxed as Character so that null can mean the name was never set. The char setter autoboxes,
     * and build unboxes it when passing it to the constructor.
     */
    private Character name;
    private ImmutableSet<Key<?>> types;
    private ImmutableList<String> defaults;
    private TranslatableComponent argumentName;
    Builder() {
    }
    @Override
    ArgAcceptingCommandFlag.Builder description(Component description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    ArgAcceptingCommandFlag.Builder name(char name) {
      this.name = name;
      return this;
    }
    @Override
    ArgAcceptingCommandFlag.Builder types(Collection<Key<?>> types) {
      this.types = ImmutableSet.copyOf(types);
      return this;
    }
    /**
     * Accepts any Iterable and copies it to an immutable list in iteration order; unlike types,
     * duplicates are kept.
     */
    @Override
    ArgAcceptingCommandFlag.Builder defaults(Iterable<String> defaults) {
      this.defaults = ImmutableList.copyOf(defaults);
      return this;
    }
    @Override
    ArgAcceptingCommandFlag.Builder argumentName(TranslatableComponent argumentName) {
      if (argumentName == null) {
        throw new NullPointerException("Null argumentName");
      }
      this.argumentName = argumentName;
      return this;
    }
    @Override
    public ArgAcceptingCommandFlag build() {
      String missing = "";
      if (description == null) {
        missing += " description";
      }
      if (name == null) {
        missing += " name";
      }
      if (types == null) {
        missing += " types";
      }
      if (defaults == null) {
        missing += " defaults";
      }
      if (argumentName == null) {
        missing += " argumentName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ArgAcceptingCommandFlag(
          this.description,
          this.name,
          this.types,
          this.defaults,
          this.argumentName);
    }
  }

}

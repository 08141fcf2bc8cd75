/*
 * Holds an immutable command argument: a description, a set of accepted type keys, a list of
 * default strings, a name component and a flag marking it variable. Values enter only through the
 * nested Builder, which copies collections into immutable ones. In build, the Builder refuses to
 * create an instance unless all five properties have been set. equals and hashCode work over all
 * five by value.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.inject.Key;

@SuppressWarnings("ALL")
final class AutoValue_CommandArgument extends CommandArgument {

  private final Component description;

  private final ImmutableSet<Key<?>> types;

  private final ImmutableList<String> defaults;

  private final TranslatableComponent name;

  private final boolean variable;

  private AutoValue_CommandArgument(
      Component description,
      ImmutableSet<Key<?>> types,
      ImmutableList<String> defaults,
      TranslatableComponent name,
      boolean variable) {
    this.description = description;
    this.types = types;
    this.defaults = defaults;
    this.name = name;
    this.variable = variable;
  }

  @Override
  public Component getDescription() {
    return description;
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
  public TranslatableComponent getName() {
    return name;
  }

  @Override
  public boolean isVariable() {
    return variable;
  }

  @Override
  public String toString() {
    return "CommandArgument{"
        + "description=" + description
        + ", types=" + types
        + ", defaults=" + defaults
        + ", name=" + name
        + ", variable=" + variable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CommandArgument and reads its values through getters, so equality holds across
    // subclasses that expose the same values.
    if (o instanceof CommandArgument) {
      CommandArgument that = (CommandArgument) o;
      return this.description.equals(that.getDescription())
          && this.types.equals(that.getTypes())
          && this.defaults.equals(that.getDefaults())
          && this.name.equals(that.getName())
          && this.variable == that.isVariable();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= types.hashCode();
    h$ *= 1000003;
    h$ ^= defaults.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // true adds 1231 and false adds 1237, the same constants Boolean.hashCode uses, so the hash
    // needs no boxing.
    h$ ^= variable ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends CommandArgument.Builder {
    private Component description;
    private ImmutableSet<Key<?>> types;
    private ImmutableList<String> defaults;
    private TranslatableComponent name;
    /**
     * Boxed so null can tell an unset flag from false; without this, build could not detect that
     * variable was never given.
     */
    private Boolean variable;
    Builder() {
    }
    @Override
    CommandArgument.Builder description(Component description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    CommandArgument.Builder types(Collection<Key<?>> types) {
      // Takes a snapshot with duplicates removed, so later changes to the caller's collection are
      // not seen. A null input throws NullPointerException.
      this.types = ImmutableSet.copyOf(types);
      return this;
    }
    @Override
    CommandArgument.Builder defaults(Iterable<String> defaults) {
      this.defaults = ImmutableList.copyOf(defaults);
      return this;
    }
    @Override
    CommandArgument.Builder name(TranslatableComponent name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public CommandArgument.Builder variable(boolean variable) {
      this.variable = variable;
      return this;
    }
    /**
     * Every unset property is named in the one exception message. With only variable left unset,
     * it reads "Missing required properties: variable".
     */
    @Override
    public CommandArgument build() {
      String missing = "";
      if (description == null) {
        missing += " description";
      }
      if (types == null) {
        missing += " types";
      }
      if (defaults == null) {
        missing += " defaults";
      }
      if (name == null) {
        missing += " name";
      }
      if (variable == null) {
        missing += " variable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean variable is unboxed here, which cannot fail because the check above already
      // rejected null.
      return new AutoValue_CommandArgument(
          this.description,
          this.types,
          this.defaults,
          this.name,
          this.variable);
    }
  }

}

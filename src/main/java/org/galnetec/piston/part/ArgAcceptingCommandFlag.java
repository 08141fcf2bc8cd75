/*
 * Describes a flag that takes an argument: its one-character name, the argument's display name, a
 * description, the key types it accepts and its default strings. The builder's setters are
 * package-private and only build() is public. Callers outside the package therefore get a builder
 * with every property already set by builder(), and can only build it.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.inject.Key;

/**
 * A flag of a command that takes an argument.
 */
public abstract class ArgAcceptingCommandFlag {

  /**
   * Starts a builder with every property set; the caller builds.
   */
  public static Builder builder(
      char name,
      TranslatableComponent argumentName,
      Component description,
      Collection<Key<?>> types,
      Iterable<String> defaults) {
    // The types collection becomes an ImmutableSet, so a duplicate key is dropped, while the
    // defaults become a list that keeps order and repeats. A null description fails here, before
    // build() is ever called.
    return new AutoValue_ArgAcceptingCommandFlag.Builder()
        .name(name)
        .argumentName(argumentName)
        .description(description)
        .types(types)
        .defaults(defaults);
  }

  public abstract Component getDescription();

  public abstract char getName();

  public abstract ImmutableSet<Key<?>> getTypes();

  public abstract ImmutableList<String> getDefaults();

  public abstract TranslatableComponent getArgumentName();

  public abstract static class Builder {

    abstract Builder description(Component description);

    abstract Builder name(char name);

    abstract Builder types(Collection<Key<?>> types);

    abstract Builder defaults(Iterable<String> defaults);

    abstract Builder argumentName(TranslatableComponent argumentName);

    public abstract ArgAcceptingCommandFlag build();
  }
}

/*
 * Describes a positional argument: a display name, a description, the accepted key types, default
 * strings and whether it is variable. builder() sets everything except the variable flag. Since
 * that setter and build() are the only public builder members, a caller must call variable(...)
 * before build(), or build() fails for the missing property.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.inject.Key;

/**
 * A positional argument of a command.
 */
public abstract class CommandArgument {

  /**
   * Starts a builder with the given properties set; the caller sets {@code variable} and builds.
   */
  public static Builder builder(
      TranslatableComponent name,
      Component description,
      Collection<Key<?>> types,
      Iterable<String> defaults) {
    return new AutoValue_CommandArgument.Builder()
        .name(name)
        .description(description)
        .types(types)
        .defaults(defaults);
  }

  public abstract Component getDescription();

  public abstract ImmutableSet<Key<?>> getTypes();

  public abstract ImmutableList<String> getDefaults();

  public abstract TranslatableComponent getName();

  /**
   * This property is a primitive with no default, so leaving it unset makes build() report
   * "Missing required properties: variable".
   */
  public abstract boolean isVariable();

  public abstract static class Builder {

    abstract Builder description(Component description);

    abstract Builder types(Collection<Key<?>> types);

    abstract Builder defaults(Iterable<String> defaults);

    abstract Builder name(TranslatableComponent name);

    public abstract Builder variable(boolean variable);

    public abstract CommandArgument build();
  }
}

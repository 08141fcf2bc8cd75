/*
 * Describes a slot where one of the given commands goes, with a display name, a description and
 * whether the slot must be filled. builder() sets every property, and only build() is public on
 * the Builder.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.Command;

/**
 * A slot of a command where one of several sub-commands goes.
 */
public abstract class SubCommandPart {

  /**
   * Starts a builder with every property set; the caller builds.
   */
  public static Builder builder(
      TranslatableComponent name,
      Component description,
      Collection<Command> commands,
      boolean required) {
    return new AutoValue_SubCommandPart.Builder()
        .name(name)
        .description(description)
        .commands(commands)
        .required(required);
  }

  public abstract Component getDescription();

  public abstract boolean isRequired();

  public abstract TranslatableComponent getName();

  /**
   * Kept as a list, so order counts: the same commands in another order make an unequal part.
   */
  public abstract ImmutableList<Command> getCommands();

  public abstract static class Builder {

    abstract Builder description(Component description);

    abstract Builder required(boolean required);

    abstract Builder name(TranslatableComponent name);

    abstract Builder commands(Collection<Command> commands);

    public abstract SubCommandPart build();
  }
}

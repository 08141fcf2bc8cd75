/*
 * Holds an immutable sub-command part: a description, whether it is required, a name component and
 * an ordered list of commands. The nested Builder takes these through chained setters and copies
 * the command collection. Its build method throws IllegalStateException naming each of the four
 * properties that was never set. equals and hashCode are value-based over all four.
 */
package org.galnetec.piston.part;

import com.google.common.collect.ImmutableList;
import com.sk89q.worldedit.util.formatting.text.Component;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Collection;

import org.galnetec.piston.Command;

@SuppressWarnings("ALL")
final class AutoValue_SubCommandPart extends SubCommandPart {

  private final Component description;

  private final boolean required;

  private final TranslatableComponent name;

  private final ImmutableList<Command> commands;

  /**
   * Takes its values as given; only the Builder calls it, after making sure none is null.
   */
  private AutoValue_SubCommandPart(
      Component description,
      boolean required,
      TranslatableComponent name,
      ImmutableList<Command> commands) {
    this.description = description;
    this.required = required;
    this.name = name;
    this.commands = commands;
  }

  @Override
  public Component getDescription() {
    return description;
  }

  @Override
  public boolean isRequired() {
    return required;
  }

  @Override
  public TranslatableComponent getName() {
    return name;
  }

  @Override
  public ImmutableList<Command> getCommands() {
    return commands;
  }

  @Override
  public String toString() {
    return "SubCommandPart{"
        + "description=" + description
        + ", required=" + required
        + ", name=" + name
        + ", commands=" + commands
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SubCommandPart through its getters. The commands lists compare element
    // by element in order, so the same commands in another order are not equal.
    if (o instanceof SubCommandPart) {
      SubCommandPart that = (SubCommandPart) o;
      return this.description.equals(that.getDescription())
          && this.required == that.isRequired()
          && this.name.equals(that.getName())
          && this.commands.equals(that.getCommands());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false between the multiply steps.
    h$ ^= required ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= commands.hashCode();
    return h$;
  }

  static final class Builder extends SubCommandPart.Builder {
    private Component description;
    /**
     * Boxed so build can tell a required flag that was never set from one set to false.
     */
    private Boolean required;
    private TranslatableComponent name;
    private ImmutableList<Command> commands;
    Builder() {
    }
    @Override
    SubCommandPart.Builder description(Component description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    SubCommandPart.Builder required(boolean required) {
      this.required = required;
      return this;
    }
    @Override
    SubCommandPart.Builder name(TranslatableComponent name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    SubCommandPart.Builder commands(Collection<Command> commands) {
      this.commands = ImmutableList.copyOf(commands);
      return this;
    }
    /**
     * Checks all four properties before failing, so the message lists every gap, such as "Missing
     * required properties: required commands".
     */
    @Override
    public SubCommandPart build() {
      String missing = "";
      if (description == null) {
        missing += " description";
      }
      if (required == null) {
        missing += " required";
      }
      if (name == null) {
        missing += " name";
      }
      if (commands == null) {
        missing += " commands";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SubCommandPart(
          this.description,
          this.required,
          this.name,
          this.commands);
    }
  }

}

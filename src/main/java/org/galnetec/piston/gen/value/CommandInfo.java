/*
 * Holds one command name that may not be null and compares, hashes and prints by that name alone.
 * For example, CommandInfo.create("tp") prints as CommandInfo{name=tp}.
 */
package org.galnetec.piston.gen.value;

/**
 * A command that a registration holds.
 */
public final class CommandInfo {

  private final String name;

  private CommandInfo(String name) {
    this.name = name;
  }

  /**
   * The null check sits in the factory because the constructor is private and only reached from
   * here.
   */
  public static CommandInfo create(String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    return new CommandInfo(name);
  }

  @Override
  public String toString() {
    return "CommandInfo{name=" + name + "}";
  }

  @Override
  public boolean equals(Object o) {
    return o == this || (o instanceof CommandInfo && name.equals(((CommandInfo) o).name));
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}

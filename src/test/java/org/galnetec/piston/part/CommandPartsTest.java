/*
 * Checks the three command part values. Builds from equal inputs are equal, hash alike and print
 * their properties. Key types collapse duplicates, while defaults and sub-commands keep their
 * order. A missing variable flag makes build() fail, and a null description is refused as soon as
 * the builder is set up.
 */
package org.galnetec.piston.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableList;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import java.util.Arrays;
import java.util.List;

import org.galnetec.piston.Command;
import org.galnetec.piston.inject.Key;
import org.junit.jupiter.api.Test;

class CommandPartsTest {

  private static final TranslatableComponent DESCRIPTION = TranslatableComponent.of("desc");

  /**
   * A fixed list reused by every build. Its order, String then Integer, is what the printed form
   * and the set comparison expect.
   */
  private static final List<Key<?>> TWO_TYPES =
      Arrays.asList(Key.of(String.class), Key.of(Integer.class));

  /**
   * Anonymous commands keep Object's identity equality, so FIRST and SECOND are never equal, which
   * makes their order in a part observable.
   */
  private static final Command FIRST = new Command() {
  };

  private static final Command SECOND = new Command() {
  };

  private static CommandArgument argument() {
    return CommandArgument.builder(TranslatableComponent.of("target"), DESCRIPTION, TWO_TYPES,
        ImmutableList.of("self")).variable(true).build();
  }

  private static ArgAcceptingCommandFlag flag(List<Key<?>> types, Iterable<String> defaults) {
    return ArgAcceptingCommandFlag.builder('d', TranslatableComponent.of("distance"), DESCRIPTION,
        types, defaults).build();
  }

  private static SubCommandPart subCommand(Command... commands) {
    return SubCommandPart.builder(TranslatableComponent.of("action"), DESCRIPTION,
        Arrays.asList(commands), true).build();
  }

  @Test
  void commandArgumentIsComparableValue() {
    CommandArgument argument = argument();

    assertEquals(argument(), argument);
    assertEquals(argument().hashCode(), argument.hashCode());
    // Properties print in the order their getters are declared, and each TranslatableComponent
    // prints as its key.
    assertEquals("CommandArgument{description=TranslatableComponent{key=desc},"
        + " types=[Key{type=java.lang.String}, Key{type=java.lang.Integer}], defaults=[self],"
        + " name=TranslatableComponent{key=target}, variable=true}", argument.toString());
  }

  @Test
  void argAcceptingCommandFlagIsComparableValue() {
    ArgAcceptingCommandFlag flag = flag(TWO_TYPES, ImmutableList.of("10"));

    assertEquals(flag(TWO_TYPES, ImmutableList.of("10")), flag);
    assertEquals(flag(TWO_TYPES, ImmutableList.of("10")).hashCode(), flag.hashCode());
    assertEquals('d', flag.getName());
    assertEquals(TranslatableComponent.of("distance"), flag.getArgumentName());
    // asList keeps the set's insertion order, so comparing it with a list checks order as well as
    // contents.
    assertEquals(ImmutableList.copyOf(TWO_TYPES), flag.getTypes().asList());
  }

  @Test
  void subCommandPartIsComparableValue() {
    SubCommandPart part = subCommand(FIRST, SECOND);

    assertEquals(subCommand(FIRST, SECOND), part);
    assertEquals(subCommand(FIRST, SECOND).hashCode(), part.hashCode());
    assertEquals(ImmutableList.of(FIRST, SECOND), part.getCommands());
  }

  @Test
  void commandArgumentWithoutVariableIsMissingIt() {
    CommandArgument.Builder builder = CommandArgument.builder(TranslatableComponent.of("target"),
        DESCRIPTION, TWO_TYPES, ImmutableList.of());

    IllegalStateException missing = assertThrows(IllegalStateException.class, builder::build);
    assertEquals("Missing required properties: variable", missing.getMessage());
  }

  @Test
  void duplicateKeysCollapseWhileDefaultsKeepOrderAndDuplicates() {
    ArgAcceptingCommandFlag flag = flag(
        Arrays.asList(Key.of(String.class), Key.of(Integer.class), Key.of(String.class)),
        Arrays.asList("b", "a", "b"));

    // The three keys collapse to TWO_TYPES, so this equals a flag built from two keys. The
    // defaults stay b, a, b and are compared in full.
    assertEquals(flag(TWO_TYPES, Arrays.asList("b", "a", "b")), flag);
    assertEquals(ImmutableList.of("b", "a", "b"), flag.getDefaults());
    // Dropping the repeated default gives a different value, because defaults are a list.
    assertNotEquals(flag(TWO_TYPES, Arrays.asList("a", "b")), flag);
  }

  @Test
  void subCommandPartsWithCommandsInAnotherOrderDiffer() {
    assertNotEquals(subCommand(FIRST, SECOND), subCommand(SECOND, FIRST));
  }

  @Test
  void nullDescriptionIsRejected() {
    NullPointerException rejected = assertThrows(NullPointerException.class,
        () -> ArgAcceptingCommandFlag.builder('d', TranslatableComponent.of("distance"), null,
            TWO_TYPES, ImmutableList.of()));
    // The message comes from the setter's null check, which is reached inside builder() before any
    // build() call.
    assertEquals("Null description", rejected.getMessage());
  }
}

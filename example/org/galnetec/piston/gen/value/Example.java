/*
 * Builds one value of each kind from the gen.value and part packages and prints it through its
 * toString, then prints the body that an extract spec writes for itself. The registration gets its
 * name, target class, visibility and commands through plain setters. Its variables, fields and key
 * types are added to list and set builders that the registration builder hands out, all before
 * build().
 */
package org.galnetec.piston.gen.value;

import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.TypeName;
import com.sk89q.worldedit.util.formatting.text.TranslatableComponent;

import javax.lang.model.element.Modifier;

import org.galnetec.piston.Command;
import org.galnetec.piston.inject.Key;
import org.galnetec.piston.part.ArgAcceptingCommandFlag;
import org.galnetec.piston.part.CommandArgument;
import org.galnetec.piston.part.SubCommandPart;

/**
 * Builds and prints one value of each kind, and the body of one extract method.
 */
public final class Example {

  public static void main(String[] args) {
    RegistrationInfo.Builder registration = RegistrationInfo.builder()
        .name("TeleportCommandsRegistration")
        .targetClassName(ClassName.get("org.example", "TeleportCommands"))
        .classVisibility(Modifier.PUBLIC)
        .commands(ImmutableList.of(CommandInfo.create("tp"), CommandInfo.create("home")));
    // Items go into the registration builder's own list builder. Super types are never touched, so
    // they print as an empty set.
    registration.injectedVariablesBuilder()
        .add(RequiredVariable.create(TypeName.get(String.class), "world"));
    registration.declaredFieldsBuilder()
        .add(RequiredVariable.create(TypeName.INT, "maxDistance"));
    registration.keyTypesBuilder().add(KeyInfo.create(TypeName.get(String.class)));
    System.out.println(registration.build());

    System.out.println(CommandArgument.builder(
            TranslatableComponent.of("tp.target"),
            TranslatableComponent.of("tp.target.description"),
            ImmutableList.of(Key.of(String.class)),
            ImmutableList.of("self"))
        .variable(false)
        .build());

    System.out.println(ArgAcceptingCommandFlag.builder(
            'd',
            TranslatableComponent.of("tp.distance"),
            TranslatableComponent.of("tp.distance.description"),
            ImmutableList.of(Key.of(Integer.class)),
            ImmutableList.of("10"))
        .build());

    // Command declares no members. Overriding toString makes the sub-command list print as [list]
    // rather than as a default object name.
    Command list = new Command() {
      @Override
      public String toString() {
        return "list";
      }
    };
    System.out.println(SubCommandPart.builder(
            TranslatableComponent.of("home.action"),
            TranslatableComponent.of("home.action.description"),
            ImmutableList.of(list),
            true)
        .build());

    // $T puts in the spec's type and $S its name as a quoted string literal. The printed body is
    // therefore return (java.lang.String) parameters.get("extractTarget"); with its own line
    // break, so print is used rather than println.
    ExtractSpec extract = ExtractSpec.create("extractTarget", TypeName.get(String.class),
        spec -> CodeBlock.of("return ($T) parameters.get($S);\n", spec.getType(), spec.getName()));
    System.out.print(extract.getGeneratedMethodBody());
  }
}

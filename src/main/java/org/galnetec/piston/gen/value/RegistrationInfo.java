/*
 * Describes a registration to generate as an immutable value, made through builder(), whose
 * implementation comes from AutoValue_RegistrationInfo.Builder. Name, target class and commands
 * are required, and build() fails without them, while visibility may stay null. Injected
 * variables, declared fields, key types and super types are filled through the builders that
 * Builder hands out, and they are empty if never touched.
 */
package org.galnetec.piston.gen.value;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

/**
 * What one generated registration class holds.
 */
public abstract class RegistrationInfo {

  public static Builder builder() {
    return new AutoValue_RegistrationInfo.Builder();
  }

  public abstract String getName();

  public abstract ClassName getTargetClassName();

  @Nullable
  public abstract Modifier getClassVisibility();

  public abstract ImmutableList<CommandInfo> getCommands();

  public abstract ImmutableList<RequiredVariable> getInjectedVariables();

  public abstract ImmutableList<RequiredVariable> getDeclaredFields();

  /**
   * This is a set, so a KeyInfo added twice is kept once, in the order it was first added.
   */
  public abstract ImmutableSet<KeyInfo> getKeyTypes();

  public abstract ImmutableSet<TypeElement> getSuperTypes();

  public interface Builder {

    Builder name(String name);

    Builder targetClassName(ClassName targetClassName);

    Builder classVisibility(@Nullable Modifier classVisibility);

    Builder commands(Collection<CommandInfo> commands);

    ImmutableList.Builder<RequiredVariable> injectedVariablesBuilder();

    ImmutableList.Builder<RequiredVariable> declaredFieldsBuilder();

    ImmutableSet.Builder<KeyInfo> keyTypesBuilder();

    ImmutableSet.Builder<TypeElement> superTypesBuilder();

    RegistrationInfo build();
  }
}

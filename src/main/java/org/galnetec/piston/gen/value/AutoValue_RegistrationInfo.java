/*
 * Holds, as one immutable value, everything recorded for a registration: its name, a target class
 * name, an optional visibility modifier, the command list, two lists of required variables, and
 * two sets of key infos and type elements. Instances come only through the nested Builder. Its
 * build step fills absent collections with empty ones, rejects a value lacking a name, target
 * class name or command list, and only then calls the private constructor. Equality and hashing
 * are value-based over all eight properties, and a null visibility counts as a value of its own.
 */
package org.galnetec.piston.gen.value;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;

import java.util.Collection;

import javax.annotation.Nullable;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;

@SuppressWarnings("ALL")
final class AutoValue_RegistrationInfo extends RegistrationInfo {

  private final String name;

  private final ClassName targetClassName;

  private final Modifier classVisibility;

  private final ImmutableList<CommandInfo> commands;

  private final ImmutableList<RequiredVariable> injectedVariables;

  private final ImmutableList<RequiredVariable> declaredFields;

  private final ImmutableSet<KeyInfo> keyTypes;

  private final ImmutableSet<TypeElement> superTypes;

  /**
   * Stores its arguments as given, with no null checks. Being private, it is called only from this
   * class's Builder, which has already checked the required values and replaced absent collections
   * with empty ones, so only classVisibility can arrive null.
   */
  private AutoValue_RegistrationInfo(
      String name,
      ClassName targetClassName,
      @Nullable Modifier classVisibility,
      ImmutableList<CommandInfo> commands,
      ImmutableList<RequiredVariable> injectedVariables,
      ImmutableList<RequiredVariable> declaredFields,
      ImmutableSet<KeyInfo> keyTypes,
      ImmutableSet<TypeElement> superTypes) {
    this.name = name;
    this.targetClassName = targetClassName;
    this.classVisibility = classVisibility;
    this.commands = commands;
    this.injectedVariables = injectedVariables;
    this.declaredFields = declaredFields;
    this.keyTypes = keyTypes;
    this.superTypes = superTypes;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public ClassName getTargetClassName() {
    return targetClassName;
  }

  /**
   * Returns null when the builder never set a visibility or set it to null.
   */
  @Nullable
  @Override
  public Modifier getClassVisibility() {
    return classVisibility;
  }

  @Override
  public ImmutableList<CommandInfo> getCommands() {
    return commands;
  }

  @Override
  public ImmutableList<RequiredVariable> getInjectedVariables() {
    return injectedVariables;
  }

  @Override
  public ImmutableList<RequiredVariable> getDeclaredFields() {
    return declaredFields;
  }

  @Override
  public ImmutableSet<KeyInfo> getKeyTypes() {
    return keyTypes;
  }

  @Override
  public ImmutableSet<TypeElement> getSuperTypes() {
    return superTypes;
  }

  @Override
  public String toString() {
    return "RegistrationInfo{"
        + "name=" + name
        + ", targetClassName=" + targetClassName
        + ", classVisibility=" + classVisibility
        + ", commands=" + commands
        + ", injectedVariables=" + injectedVariables
        + ", declaredFields=" + declaredFields
        + ", keyTypes=" + keyTypes
        + ", superTypes=" + superTypes
        + "}";
  }

  /**
   * Compares against any RegistrationInfo through its getters rather than its fields, so an object
   * of another RegistrationInfo subclass with the same values counts as equal. classVisibility
   * gets a null-aware check because it is the one property the Builder lets stay null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RegistrationInfo) {
      RegistrationInfo that = (RegistrationInfo) o;
      return this.name.equals(that.getName())
          && this.targetClassName.equals(that.getTargetClassName())
          && (this.classVisibility == null ? that.getClassVisibility() == null : this.classVisibility.equals(that.getClassVisibility()))
          && this.commands.equals(that.getCommands())
          && this.injectedVariables.equals(that.getInjectedVariables())
          && this.declaredFields.equals(that.getDeclaredFields())
          && this.keyTypes.equals(that.getKeyTypes())
          && this.superTypes.equals(that.getSuperTypes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is folded in by multiplying the running value by 1000003 and then XOR-ing in
    // its hash, so property order matters. The first step turns 1 into 1000003 before name's hash
    // is mixed in, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= targetClassName.hashCode();
    h$ *= 1000003;
    // A null visibility contributes 0, which matches equals treating two null visibilities as
    // equal.
    h$ ^= (classVisibility == null) ? 0 : classVisibility.hashCode();
    h$ *= 1000003;
    h$ ^= commands.hashCode();
    h$ *= 1000003;
    h$ ^= injectedVariables.hashCode();
    h$ *= 1000003;
    h$ ^= declaredFields.hashCode();
    h$ *= 1000003;
    h$ ^= keyTypes.hashCode();
    h$ *= 1000003;
    h$ ^= superTypes.hashCode();
    return h$;
  }

  /**
   * Collects property values across calls, and each setter returns this builder so calls can be
   * chained. Nothing is checked for completeness until build.
   */
  static final class Builder implements RegistrationInfo.Builder {
    private String name;
    private ClassName targetClassName;
    private Modifier classVisibility;
    private ImmutableList<CommandInfo> commands;
    /**
     * Each list or set property has two fields: a collection builder, created on demand, that
     * callers add to, and the finished collection that build stores.
     */
    private ImmutableList.Builder<RequiredVariable> injectedVariablesBuilder$;
    private ImmutableList<RequiredVariable> injectedVariables;
    private ImmutableList.Builder<RequiredVariable> declaredFieldsBuilder$;
    private ImmutableList<RequiredVariable> declaredFields;
    private ImmutableSet.Builder<KeyInfo> keyTypesBuilder$;
    private ImmutableSet<KeyInfo> keyTypes;
    private ImmutableSet.Builder<TypeElement> superTypesBuilder$;
    private ImmutableSet<TypeElement> superTypes;
    Builder() {
    }
    /**
     * Rejects null at once, so the null check in build only catches a name that was never set.
     */
    @Override
    public RegistrationInfo.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public RegistrationInfo.Builder targetClassName(ClassName targetClassName) {
      if (targetClassName == null) {
        throw new NullPointerException("Null targetClassName");
      }
      this.targetClassName = targetClassName;
      return this;
    }
    @Override
    public RegistrationInfo.Builder classVisibility(@Nullable Modifier classVisibility) {
      this.classVisibility = classVisibility;
      return this;
    }
    /**
     * Takes a snapshot with ImmutableList.copyOf, so later changes to the passed collection do not
     * show. A null collection or a null element throws NullPointerException.
     */
    @Override
    public RegistrationInfo.Builder commands(Collection<CommandInfo> commands) {
      this.commands = ImmutableList.copyOf(commands);
      return this;
    }
    /**
     * Creates the list builder on the first call and returns that same builder afterwards, so
     * elements added through separate calls build up in one list.
     */
    @Override
    public ImmutableList.Builder<RequiredVariable> injectedVariablesBuilder() {
      if (injectedVariablesBuilder$ == null) {
        injectedVariablesBuilder$ = ImmutableList.builder();
      }
      return injectedVariablesBuilder$;
    }
    @Override
    public ImmutableList.Builder<RequiredVariable> declaredFieldsBuilder() {
      if (declaredFieldsBuilder$ == null) {
        declaredFieldsBuilder$ = ImmutableList.builder();
      }
      return declaredFieldsBuilder$;
    }
    /**
     * An ImmutableSet builder drops duplicates and keeps the first occurrence in insertion order.
     */
    @Override
    public ImmutableSet.Builder<KeyInfo> keyTypesBuilder() {
      if (keyTypesBuilder$ == null) {
        keyTypesBuilder$ = ImmutableSet.builder();
      }
      return keyTypesBuilder$;
    }
    @Override
    public ImmutableSet.Builder<TypeElement> superTypesBuilder() {
      if (superTypesBuilder$ == null) {
        superTypesBuilder$ = ImmutableSet.builder();
      }
      return superTypesBuilder$;
    }
    /**
     * Finishes the four collections first, then names every missing required property in one
     * message. For example, with neither name nor commands set it throws IllegalStateException
     * with "Missing required properties: name commands".
     */
    @Override
    public RegistrationInfo build() {
      // A collection builder, once requested, wins; otherwise an earlier finished value is kept,
      // and with neither the property becomes an empty list. Calling build again rebuilds from the
      // same builder, which still holds every earlier addition.
      if (injectedVariablesBuilder$ != null) {
        this.injectedVariables = injectedVariablesBuilder$.build();
      } else if (this.injectedVariables == null) {
        this.injectedVariables = ImmutableList.of();
      }
      if (declaredFieldsBuilder$ != null) {
        this.declaredFields = declaredFieldsBuilder$.build();
      } else if (this.declaredFields == null) {
        this.declaredFields = ImmutableList.of();
      }
      if (keyTypesBuilder$ != null) {
        this.keyTypes = keyTypesBuilder$.build();
      } else if (this.keyTypes == null) {
        this.keyTypes = ImmutableSet.of();
      }
      if (superTypesBuilder$ != null) {
        this.superTypes = superTypesBuilder$.build();
      } else if (this.superTypes == null) {
        this.superTypes = ImmutableSet.of();
      }
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.targetClassName == null) {
        missing += " targetClassName";
      }
      if (this.commands == null) {
        missing += " commands";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RegistrationInfo(
          this.name,
          this.targetClassName,
          this.classVisibility,
          this.commands,
          this.injectedVariables,
          this.declaredFields,
          this.keyTypes,
          this.superTypes);
    }
  }

}

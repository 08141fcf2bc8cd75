/*
 * Checks RegistrationInfo as a value. Two registrations built the same way are equal, hash alike
 * and print every property in declaration order. build() names each missing required property, and
 * untouched collection properties come out empty. The super types are real TypeElement objects,
 * obtained by running the system Java compiler with a processor that only reads them from its
 * environment.
 */
package org.galnetec.piston.gen.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.Collections;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

class RegistrationInfoTest {

  /**
   * Looked up once per class load, because the lookup runs a compiler, which is slow and needs a
   * JDK rather than a bare runtime.
   */
  private static final TypeElement[] SUPER_TYPES =
      typeElements("java.lang.Runnable", "java.io.Closeable");

  /** Looks the types up the way a code generator does: through a processor's environment. */
  private static TypeElement[] typeElements(String first, String second) {
    // The anonymous processor writes into this array because a local variable captured by an inner
    // class must be effectively final.
    TypeElement[] found = new TypeElement[2];
    // -proc:only runs processors without compiling, and java.lang.Object is named as a class so
    // the task has something to process. The null arguments take the default writer, file manager,
    // listener and compilation units.
    JavaCompiler.CompilationTask task = ToolProvider.getSystemJavaCompiler().getTask(null, null,
        null, Collections.singletonList("-proc:only"), Collections.singletonList("java.lang.Object"),
        null);
    task.setProcessors(Collections.singletonList(new AbstractProcessor() {
      @Override
      public synchronized void init(ProcessingEnvironment env) {
        // init runs before any round and receives the processing environment, so the lookups
        // happen here. getTypeElement gives null for a name it cannot find.
        found[0] = env.getElementUtils().getTypeElement(first);
        found[1] = env.getElementUtils().getTypeElement(second);
      }

      @Override
      public Set<String> getSupportedAnnotationTypes() {
        // "*" matches every annotation type, so the processor is taken up for the run.
        return Collections.singleton("*");
      }

      @Override
      public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
      }

      @Override
      public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        // Returning false claims nothing; the processor's work is already done in init.
        return false;
      }
    }));
    task.call();
    return found;
  }

  private static RegistrationInfo registration() {
    RegistrationInfo.Builder builder = RegistrationInfo.builder()
        .name("PingRegistration")
        .targetClassName(ClassName.get("org.example", "Ping"))
        .classVisibility(Modifier.PUBLIC)
        .commands(ImmutableList.of(CommandInfo.create("ping"), CommandInfo.create("pong")));
    builder.injectedVariablesBuilder()
        .add(RequiredVariable.create(TypeName.get(String.class), "host"))
        .add(RequiredVariable.create(TypeName.INT, "port"));
    builder.declaredFieldsBuilder()
        .add(RequiredVariable.create(TypeName.LONG, "timeout"))
        .add(RequiredVariable.create(TypeName.BOOLEAN, "verbose"));
    builder.keyTypesBuilder()
        .add(KeyInfo.create(TypeName.get(String.class)))
        .add(KeyInfo.create(TypeName.INT));
    // add(E...) takes the whole array in its order, Runnable then Closeable, which the printed
    // form checks.
    builder.superTypesBuilder().add(SUPER_TYPES);
    return builder.build();
  }

  @Test
  void buildsComparableValueThatPrintsItsItems() {
    RegistrationInfo info = registration();

    // A second, separate build is compared, so equality must come from values rather than
    // identity. The super type elements are the same objects in both builds.
    assertEquals(registration(), info);
    assertEquals(registration().hashCode(), info.hashCode());
    assertEquals("RegistrationInfo{name=PingRegistration, targetClassName=org.example.Ping,"
        + " classVisibility=public,"
        + " commands=[CommandInfo{name=ping}, CommandInfo{name=pong}],"
        + " injectedVariables=[RequiredVariable{type=java.lang.String, name=host},"
        + " RequiredVariable{type=int, name=port}],"
        + " declaredFields=[RequiredVariable{type=long, name=timeout},"
        + " RequiredVariable{type=boolean, name=verbose}],"
        + " keyTypes=[KeyInfo{type=java.lang.String}, KeyInfo{type=int}],"
        + " superTypes=[java.lang.Runnable, java.io.Closeable]}", info.toString());
  }

  @Test
  void buildRejectsMissingRequiredPropertiesAndEmptiesUntouchedCollections() {
    IllegalStateException missing = assertThrows(IllegalStateException.class,
        () -> RegistrationInfo.builder().name("PingRegistration").build());
    // Missing names are listed in property order, separated by spaces. classVisibility is absent
    // because it is nullable.
    assertEquals("Missing required properties: targetClassName commands", missing.getMessage());

    RegistrationInfo bare = RegistrationInfo.builder()
        .name("PingRegistration")
        .targetClassName(ClassName.get("org.example", "Ping"))
        .commands(ImmutableList.of())
        .build();
    assertTrue(bare.getInjectedVariables().isEmpty());
    assertTrue(bare.getDeclaredFields().isEmpty());
    assertTrue(bare.getKeyTypes().isEmpty());
    assertTrue(bare.getSuperTypes().isEmpty());
  }
}

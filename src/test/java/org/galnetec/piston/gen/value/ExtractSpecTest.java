/*
 * Checks how an extract spec writes its method body: the writer reads the spec's own name and
 * type. A good body is written once, and the same object is returned afterwards. A null body is
 * refused with a message and asked for again on the next call.
 */
package org.galnetec.piston.gen.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.TypeName;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ExtractSpecTest {

  @Test
  void bodyIsWrittenFromNameAndTypeOnce() {
    AtomicInteger writes = new AtomicInteger();
    ExtractSpec spec = ExtractSpec.create("extractPort", TypeName.INT, s -> {
      writes.incrementAndGet();
      return CodeBlock.of("return ($T) get($S);\n", s.getType(), s.getName());
    });

    CodeBlock body = spec.getGeneratedMethodBody();

    assertEquals("return (int) get(\"extractPort\");\n", body.toString());
    // This uses assertSame, not assertEquals, because a second call must hand back the stored
    // block. The write counter stays at 1.
    assertSame(body, spec.getGeneratedMethodBody());
    assertEquals(1, writes.get());
  }

  @Test
  void nullBodyIsRejectedAndAskedForAgain() {
    AtomicInteger writes = new AtomicInteger();
    ExtractSpec spec = ExtractSpec.create("extractPort", TypeName.INT, s -> {
      writes.incrementAndGet();
      return null;
    });

    NullPointerException rejected =
        assertThrows(NullPointerException.class, spec::getGeneratedMethodBody);
    assertEquals("getGeneratedMethodBody() cannot return null", rejected.getMessage());
    // A refused null is not stored, so the second call runs the writer again and the count reaches
    // 2.
    assertThrows(NullPointerException.class, spec::getGeneratedMethodBody);
    assertEquals(2, writes.get());
  }
}

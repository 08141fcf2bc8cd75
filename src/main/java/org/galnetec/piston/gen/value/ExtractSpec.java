package org.galnetec.piston.gen.value;

import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.TypeName;

/**
 * One extract method of a generated class: its name, the type it returns, and the writer of its
 * body.
 */
abstract class ExtractSpec {

  /**
   * Writes the body of an extract method.
   */
  @FunctionalInterface
  interface ExtractMethodBody {
    CodeBlock generate(ExtractSpec spec);
  }

  static ExtractSpec create(String name, TypeName type, ExtractMethodBody extractMethodBody) {
    return new AutoValue_ExtractSpec(name, type, extractMethodBody);
  }

  abstract String getName();

  abstract TypeName getType();

  abstract ExtractMethodBody getExtractMethodBody();

  /**
   * The method's body, written by {@link #getExtractMethodBody()}. AutoValue_ExtractSpec asks for
   * it on the first call only and keeps it.
   */
  CodeBlock getGeneratedMethodBody() {
    return getExtractMethodBody().generate(this);
  }
}

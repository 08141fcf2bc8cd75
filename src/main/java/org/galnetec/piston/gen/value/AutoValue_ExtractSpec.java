/*
 * Caches the parent's generated method body per instance: the constructor forwards all three
 * values to the superclass, and the first getGeneratedMethodBody call computes and stores the
 * block for later calls.
 */
package org.galnetec.piston.gen.value;

import com.google.errorprone.annotations.concurrent.LazyInit;
import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.TypeName;

final class AutoValue_ExtractSpec extends $AutoValue_ExtractSpec {
  @LazyInit
  private transient volatile CodeBlock getGeneratedMethodBody;

  AutoValue_ExtractSpec(
      String name,
      TypeName type,
      ExtractSpec.ExtractMethodBody extractMethodBody) {
    super(name, type, extractMethodBody);
  }

  // Lazily computed once, using double-checked locking.
  @Override
  CodeBlock getGeneratedMethodBody() {
    if (getGeneratedMethodBody == null) {
      synchronized (this) {
        // Rechecked under the lock so a thread that waited does not recompute.
        if (getGeneratedMethodBody == null) {
          getGeneratedMethodBody = super.getGeneratedMethodBody();
          // A null result is rejected because null would look uncomputed and trigger
          // recomputation.
          if (getGeneratedMethodBody == null) {
            throw new NullPointerException("getGeneratedMethodBody() cannot return null");
          }
        }
      }
    }
    return getGeneratedMethodBody;
  }
}

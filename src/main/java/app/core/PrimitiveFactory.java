package app.core;

import java.security.GeneralSecurityException;

/**
 * Creates primitives of a given class from keys.
 */
public abstract class PrimitiveFactory<PrimitiveT, KeyT> {
  /**
   * Class of the primitives this factory produces.
   */
  public final Class<PrimitiveT> primitiveClass;

  public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
    this.primitiveClass = primitiveClass;
  }


  /**
   * Builds a primitive from the key and may throw GeneralSecurityException for a key it cannot
   * handle.
   */
  public abstract PrimitiveT getPrimitive(KeyT resourceKey) throws GeneralSecurityException;

}

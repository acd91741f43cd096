/*
 * Contract for finding key managers by primitive class and reporting the primitive, key and
 * supported classes.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyManagerRegistry {
    <P> KeyManager<P> getPrimitive(Class<P> cls) throws GeneralSecurityException;

    KeyManager<?> getPrimitiveSet();

    Class<?> getPrimitiveClass();

    Class<?> getKeyClass();

    Set<Class<?>> getSupportedClasses();
}

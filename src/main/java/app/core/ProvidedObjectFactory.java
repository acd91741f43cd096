/*
 * Supplies a new ProvidedObject on every get(), while SingletonHolder keeps one shared factory.
 */
package app.core;

public final class ProvidedObjectFactory implements Supplier {
    public static final class SingletonHolder {
        public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
    }

    @Override
    public Object get() {
        return new ProvidedObject();
    }
}

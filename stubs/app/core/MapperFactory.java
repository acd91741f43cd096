// Stand-in for Dagger's MapperFactory (outside code): only what AppComponentProvider call.
package app.core;

public interface MapperFactory {
    Object get();
}

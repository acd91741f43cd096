// Stand-in for Dagger's ObjectFactory (outside code): only what DefaultComponentProvider call.
package app.core;

public interface ObjectFactory {
    Object create();
}

// Stand-in for Dagger's MapperInput (outside code): only what AppComponentProvider call.
package app.core;

public interface MapperInput {
}

// Stand-in for Dagger's MapperOutput (outside code): only what AppComponentProvider call.
package app.core;

public interface MapperOutput {
}

// Stand-in for Dagger's RuntimeConfig (outside code): only what AppComponentProvider call.
package app.core;

public interface RuntimeConfig {
}

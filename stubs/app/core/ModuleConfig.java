// Stand-in for a library's ModuleConfig (outside code): only what ConfigHolder call.
package app.core;

public interface ModuleConfig {
}

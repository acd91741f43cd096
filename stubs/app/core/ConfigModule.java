// Stand-in for Dagger's ConfigModule (outside code): only what ConfigValueFactory call.
package app.core;

public interface ConfigModule {
}

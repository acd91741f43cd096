// Stand-in for Dagger's ClientSettings (outside code): only what ClientBuilderFactory call.
package app.core;

public interface ClientSettings {
}

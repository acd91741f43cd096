// Stand-in for Play services' AdRegistry (outside code): only what ApplyConfigTask call.
package app.core;

public class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();
    public final ConfigReporter reporter = new ConfigReporter();
}

// Stand-in for Dagger's UserSettings (outside code): only what ContentOptOutListener, DataPairProvider call.
package app.core;

public interface UserSettings {
    void setContentUrlOptedOut(boolean p0);
}

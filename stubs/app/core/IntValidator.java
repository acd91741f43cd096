// Stand-in for a library's IntValidator (outside code): only what StorageModeValidator call.
package app.core;

public interface IntValidator {
    boolean isValidMode(int p0);
}

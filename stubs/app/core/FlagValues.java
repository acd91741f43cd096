// Stand-in for a library's FlagValues (outside code): only what IntSupplier2 call.
package app.core;

public class FlagValues {
    public interface INSTANCE {
    }
}

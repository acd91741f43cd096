// Stand-in for Play services flags (Phenotype)'s ListenerDispatcher (outside code): only what FlagsApplier call.
package app.core;

public class ListenerDispatcher {
    public interface ResultListener {
    }
}

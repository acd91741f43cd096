// Stand-in for Dagger's DataPair (outside code): only what DataPairProvider call.
package app.core;

public class DataPair {
    public final Object first;
    public final Object second;

    public DataPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

// Stand-in for Play services flags' (Phenotype) flag value source: reads the current value of a flag.
package app.core;

public abstract class FlagSource {
    public static Current current;

    public abstract Object value();

    public abstract Object readValue();
}

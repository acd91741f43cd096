// Stand-in for a library's PrimaryFlagProvider (outside code): only what ConfigLongSupplier call.
package app.core;

public class PrimaryFlagProvider {
    public static Supplier<FlagSource> supplier;
}

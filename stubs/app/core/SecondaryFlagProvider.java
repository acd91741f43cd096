// Stand-in for a library's SecondaryFlagProvider (outside code): only what ConfigValueSupplier call.
package app.core;

public class SecondaryFlagProvider {
    public static Supplier<FlagSource> supplier;
}

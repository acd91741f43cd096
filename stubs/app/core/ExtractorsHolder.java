// Stand-in for a library's ExtractorsHolder (outside code): only what IdentityMapper call.
package app.core;

public abstract class ExtractorsHolder implements ExtractorsFactory {
    public static ExtractorsHolder INSTANCE;
}

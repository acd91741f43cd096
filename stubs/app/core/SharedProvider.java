// Stand-in for the library provider ProviderHolder shares (outside code): nothing tells what it provides, so it provides nothing (null).
package app.core;

public class SharedProvider implements Provider<Object> {
    @Override
    public Object get() { return null; }
}

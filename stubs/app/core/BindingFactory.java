// Stand-in for Dagger's BindingFactory (outside code): only what AppComponentProvider, BannerSetProvider call.
package app.core;

public interface BindingFactory {
    Object get();
}

// Stand-in for Dagger's ResponseFactory (outside code): only what RequestFactory2, ServiceFactory call.
package app.core;

public interface ResponseFactory {
    Response create();
}

// Stand-in for Dagger's AdRequestParams (outside code): only what RequestFactory call.
package app.core;

public interface AdRequestParams {
}

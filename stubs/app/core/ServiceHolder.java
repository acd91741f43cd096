// Stand-in for a library's ServiceHolder (outside code): only what DelegatingCallback call.
package app.core;

public interface ServiceHolder {
    Object getService();
}

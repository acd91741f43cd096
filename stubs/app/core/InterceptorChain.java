// Stand-in for Dagger's InterceptorChain (outside code): only what ComponentFactory call.
package app.core;

import java.util.Set;

public class InterceptorChain {
    public InterceptorChain() { }
    public InterceptorChain(Set p0) { }
}

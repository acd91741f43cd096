// Stand-in for Dagger's SetFactory (outside code): only what ComponentFactory, ExecutorServiceFactory, MediaServiceGraph call.
package app.core;

import java.util.Set;

public abstract class SetFactory<T> {
    public abstract Set<T> get();
}

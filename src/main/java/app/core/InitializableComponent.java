/*
 * Base for components that are counted in a ComponentRegistry when built and may be initialized at
 * most once.
 */
package app.core;

public abstract class InitializableComponent extends RegisteredComponent {
    public boolean initialized;

    public InitializableComponent(ComponentRegistry module) {
        super(module);
        this.registry.componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The registry counter and the flag are set only when doInitialize returns false. A true
     * result leaves the component uninitialized, so initialize may be called again.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            this.registry.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean doInitialize();
}

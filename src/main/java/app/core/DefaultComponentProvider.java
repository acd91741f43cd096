/*
 * Factory whose create call builds a new DefaultComponent on every call.
 */
package app.core;

public final class DefaultComponentProvider implements ObjectFactory {
    @Override
    public final Object create() {
        return new DefaultComponent();
    }
}

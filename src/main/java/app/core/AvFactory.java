/*
 * Supplies a newly constructed AvHelper on each get call, never a shared instance.
 */
package app.core;

public final class AvFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new AvHelper();
    }
}

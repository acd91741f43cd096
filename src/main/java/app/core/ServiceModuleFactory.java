/*
 * Provider delegating each get to ServiceModule.provideValue; module argument is ignored.
 */
package app.core;

public final class ServiceModuleFactory implements ValueProvider {

    public ServiceModuleFactory(ServiceModule module) {
    }

    @Override
    public final Object get() {
        return ServiceModule.provideValue();
    }
}

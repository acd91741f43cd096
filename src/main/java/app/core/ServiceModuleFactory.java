package app.core;

public final class ServiceModuleFactory implements ValueProvider {

    public ServiceModuleFactory(ServiceModule module) {
    }

    @Override
    public final Object provide() {
        return ServiceModule.provideValue();
    }
}

/*
 * Builder that gathers modules and collaborators and then creates a ClientComponent, returned as a
 * BaseComponent. Its setters return the builder for chaining. The provider and settings modules
 * have no setters and are set through their public fields, and build passes both to
 * checkBuilderRequirement before constructing the component.
 */
package app.core;

public final class ClientComponentBuilder implements ModuleComponentBuilder {

    public final ContextModule contextModule;
    public SettingsModule settingsModule;
    public ProviderModule providerModule;
    public ViewHandler viewHandler;
    public ClockSource clock;

    public ClientComponentBuilder(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public final ModuleComponentBuilder setViewHandler(ViewHandler viewHandler) {
        this.viewHandler = viewHandler;
        return this;
    }

    @Override
    public final ModuleComponentBuilder setClock(ClockSource clock) {
        this.clock = clock;
        return this;
    }

    @Override
    public final BaseComponent build() {
        InternalUtils.checkBuilderRequirement(providerModule, ProviderModule.class);
        InternalUtils.checkBuilderRequirement(this.settingsModule, SettingsModule.class);
        // Five of the modules are new instances on every build. The clock and view handler stay
        // null unless their setters were called, and the ninth argument is null.
        return new ClientComponent(contextModule, new AdEventModule(), new DelegateModule(), new RenderModule(), new LoaderModule(), this.providerModule, this.settingsModule, new SignalModule(), null, this.clock, this.viewHandler);
    }
}

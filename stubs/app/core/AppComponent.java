// Stand-in for Dagger's AppComponent (outside code): only what AppComponentBuilder, AppComponentProvider, ComponentBuilder, ServiceConfig call.
package app.core;

public class AppComponent {
    public AppComponent() { }
    public AppComponent(ContextModule p0, AdEventModule p1, DelegateModule p2, RenderModule p3, LoaderModule p4, ProviderModule p5, SettingsModule p6, SignalModule p7, Object p8, ClockSource p9, ViewHandler p10) { }
    public AppComponent(Object p0, Object p1, Object p2, Object p3, Object p4, ComponentState p5) { }
}

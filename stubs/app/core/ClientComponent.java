// Stand-in for Dagger's ClientComponent (outside code): only what ClientComponentBuilder call.
package app.core;

public class ClientComponent implements BaseComponent {
    public ClientComponent() { }
    public ClientComponent(ContextModule p0, AdEventModule p1, DelegateModule p2, RenderModule p3, LoaderModule p4, ProviderModule p5, SettingsModule p6, SignalModule p7, Object p8, ClockSource p9, ViewHandler p10) { }
}

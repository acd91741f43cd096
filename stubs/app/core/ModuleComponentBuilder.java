// Stand-in for Google Mobile Ads SDK's Dagger component builder interface: sets the clock and view handler, then builds.
package app.core;

public interface ModuleComponentBuilder {
    ModuleComponentBuilder setViewHandler(ViewHandler viewHandler);
    ModuleComponentBuilder setClock(ClockSource clock);
    Object build();
}

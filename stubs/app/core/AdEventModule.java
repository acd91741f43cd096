// Stand-in for Dagger's AdEventModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public class AdEventModule {
}

// Stand-in for Dagger's DelegateModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public class DelegateModule {
}

// Stand-in for a library's ContainerBox (outside code): only what ModelBox call.
package app.core;

public class ContainerBox {
}

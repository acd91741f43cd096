// Stand-in for a library's SharedComponent (outside code): only what ConstantsHolder2 call.
package app.core;

public class SharedComponent {
}

// Stand-in for Dagger's ProvidedObject (outside code): only what ProvidedObjectFactory call.
package app.core;

public class ProvidedObject {
}

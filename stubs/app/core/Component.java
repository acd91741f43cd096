// Stand-in for Dagger's Component (outside code): only what DefaultComponent call.
package app.core;

public interface Component {
}

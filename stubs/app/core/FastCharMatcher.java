// Stand-in for Guava's FastCharMatcher (outside code): only what IsCharMatcher call.
package app.core;

public abstract class FastCharMatcher {
    public boolean matches(char p0) { return false; }
    public String toString() { return null; }
}

// Stand-in for Dagger's ConfiguredTaskSet (outside code): only what ConfigSetProvider call.
package app.core;

import java.util.Set;

public class ConfiguredTaskSet {
    public ConfiguredTaskSet() { }
    public ConfiguredTaskSet(Set p0, AdConfiguration p1) { }
}

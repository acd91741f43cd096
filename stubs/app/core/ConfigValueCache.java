// Stand-in for Play services flags (Phenotype)'s ConfigValueCache (outside code): only what PhenotypeFlagValue call.
package app.core;

import java.util.Map;

public class ConfigValueCache {
    public Map<String,String> cachedValues;
    public Object lock;
    public Map<String,String> loadValues() { return null; }
}

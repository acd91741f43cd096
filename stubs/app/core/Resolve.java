// Stand-in for Play services flags (Phenotype)'s Resolve (outside code): only what FlagEvaluator call.
package app.core;

public interface Resolve {
    AdSettingsValue getSettings();
}

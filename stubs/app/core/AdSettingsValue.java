// Stand-in for Play services flags (Phenotype)'s AdSettingsValue (outside code): only what FlagEvaluator call.
package app.core;

public interface AdSettingsValue {
}

// Stand-in for Play services flags (Phenotype)'s AdInfoProvider (outside code): only what FlagEvaluator call.
package app.core;

public interface AdInfoProvider {
    Resolve resolve();
}

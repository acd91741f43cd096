// Stand-in for Play services flags (Phenotype)'s Reader (outside code): only what FlagEvaluator call.
package app.core;

public interface Reader {
    Get get(FlagBase<Boolean> p0);
}

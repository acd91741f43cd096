// Stand-in for Play services' AdInfo (outside code): only what ApplyConfigTask, FlagEvaluator call.
package app.core;

public class AdInfo {
    public Object label;
}

// Stand-in for Play services's AdInfo (outside code): only what ApplyConfigTask, FlagEvaluator call.
package app.core;

public class AdInfo {
    public Object label;
}

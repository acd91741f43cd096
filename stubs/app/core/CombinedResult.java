// Stand-in for Guava's CombinedResult (outside code): only what CombineFuturesCallable call.
package app.core;

public class CombinedResult {
}

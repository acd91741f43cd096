// Stand-in for Play services's CacheResult (outside code): only what CacheClient call.
package app.core;

public class CacheResult {
}

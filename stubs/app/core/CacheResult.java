// Stand-in for Play services' CacheResult (outside code): only what CacheClient call.
package app.core;

public class CacheResult {
}

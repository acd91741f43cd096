// Stand-in for Play services' CacheService (outside code): only what CacheClient call.
package app.core;

public interface CacheService {
    Object query(CacheKey p0);
    Object queryFallback(CacheKey p0);
}

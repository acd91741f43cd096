// Stand-in for a library's ContentMediaType (outside code): only what CachingResponseBody call.
package app.core;

public interface ContentMediaType {
}

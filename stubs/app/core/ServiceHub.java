// Stand-in for Glide's ServiceHub (outside code): only what HttpUrlFetcher call.
package app.core;

public interface ServiceHub {
}

// Stand-in for Play services' RecentlyNonNull (outside code): only what AccountAccessor, ApiPendingResult, ConnectionManager, Gender ... call.
package app.core;

public @interface RecentlyNonNull {
}

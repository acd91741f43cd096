// Stand-in for Play services's SignInService (outside code): only what SignInApiHelper call.
package app.core;

public interface SignInService {
}

// Stand-in for Play services's ApiResult (outside code): only what ApiPendingResult, SignInApiHelper call.
package app.core;

public abstract class ApiResult {
}

/*
 * Implements ApiConfig.Options without adding any members or state.
 */
package app.core;

public final class EmptyListener implements ApiConfig.Options {

}

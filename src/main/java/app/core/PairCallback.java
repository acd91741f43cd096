/*
 * Receives two strings at once; both are non-null under the interface's
 * ParametersAreNonnullByDefault annotation.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface PairCallback {
    void deliverPair(String first, String second);
}

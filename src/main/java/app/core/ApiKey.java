/*
 * Identifies a client connection by an API, its options and a context id, for use as a hash key.
 * The hash is computed once from the same three fields that equals compares, so equal keys always
 * report equal hashes.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final String contextId;
    public final Api<O> api;
    public final int hash;
    public final O options;

    public ApiKey(Api<O> api, O options, String contextId) {
        this.api = api;
        this.options = options;
        this.contextId = contextId;
        // Computed eagerly because all three fields are final; Arrays.hashCode accepts null
        // elements, so any of them may be null.
        this.hash = Arrays.hashCode(new Object[]{api, options, contextId});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) o;
        return Objects.equal(this.api, apiKey.api) && Objects.equal(this.options, apiKey.options) && Objects.equal(this.contextId, apiKey.contextId);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

package app.core;

import java.util.Arrays;

public final class ApiKey<O extends Api.d> {
    public final String contextId;
    public final Api<O> api;
    public final int hash;
    public final O options;

    public ApiKey(Api<O> api, O options, String contextId) {
        this.api = api;
        this.options = options;
        this.contextId = contextId;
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
        return Preconditions.r(this.api, apiKey.api) && Preconditions.r(this.options, apiKey.options) && Preconditions.r(this.contextId, apiKey.contextId);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

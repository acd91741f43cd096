// Stand-in for Play services' GoogleApiClient as ApiPendingResult names it (ApiClientHandle).
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ApiClientHandle extends GoogleApiClient {
}

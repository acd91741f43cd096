// Stand-in for Play services' Result as ApiPendingResult names it (ApiResult).
package app.core;

import com.google.android.gms.common.api.Result;

public interface ApiResult extends Result {
}

// Stand-in for Google Mobile Ads SDK's ad request builder (as RequestBuilder): holds the request and extras of one load.
package app.core;

import android.os.Bundle;

public class RequestBuilder {
    public LoadRequest request;
    public Bundle extras;
}

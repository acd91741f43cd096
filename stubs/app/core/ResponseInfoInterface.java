// Stand-in for Google Mobile Ads SDK's IResponseInfo: the binder interface of an ad response's details.
package app.core;

import android.os.IInterface;

public interface ResponseInfoInterface extends IInterface {
}

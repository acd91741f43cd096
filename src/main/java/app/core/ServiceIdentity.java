/*
 * Binder interface exposing a service name and a caller id as strings.
 */
package app.core;

import android.os.IInterface;

public interface ServiceIdentity extends IInterface {

    String getServiceName();

    String getCallerId();
}

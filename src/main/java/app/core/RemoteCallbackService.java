/*
 * Binder-style interface for registering and unregistering callbacks and setting a policy.
 */
package app.core;

import android.os.IInterface;

public interface RemoteCallbackService extends IInterface {
   void registerCallback(RemoteCallback callback);

   void unregisterCallback(AdResponseInfo info);

   void setPolicy(int policy);
}

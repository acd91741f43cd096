/*
 * Binder interface that receives lifecycle events and an enabled-state toggle.
 */
package app.core;

import android.os.IInterface;

public interface RemoteLifecycleCallbacks extends IInterface {

        void onReady();
        void onStopped();
        void onResume();
        void onPause();
        void setEnabled(boolean enable);

}

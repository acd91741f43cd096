// Stand-in for the Facebook SDK's com.facebook.CallbackManager (not served): the sign-in stand-in answers without an activity round trip.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Always false here; the SDK returns whatever the callback registered for the
                    // request code returns.
                    return false;
                }
            };
        }
    }
}

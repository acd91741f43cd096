// Stand-in for Firebase Analytics' (measurement) stored Bundle preference (as PersistedConfig names it): holds one Bundle.
package app.core;

import android.os.Bundle;

public class BundleValue {
    private Bundle value = new Bundle();

    public synchronized Bundle get() {
        return value;
    }

    public synchronized void set(Bundle value) {
        this.value = value;
    }
}

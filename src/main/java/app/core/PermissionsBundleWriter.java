/*
 * Puts the held permission list into a Bundle under the "android_permissions" key, casting write's
 * argument to Bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionsBundleWriter implements BundleWriter {
    public final ArrayList permissions;

    public PermissionsBundleWriter(ArrayList arrayList) {
        this.permissions = arrayList;
    }

    @Override // app.core.BundleWriter
    public final void write(Object obj) {
        ((Bundle) obj).putStringArrayList("android_permissions", this.permissions);
    }
}

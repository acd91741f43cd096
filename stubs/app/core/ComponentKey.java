// Stand-in for Play services' GmsClientSupervisor config (as ComponentKey): which service to bind (action, package, flags).
package app.core;

import android.content.Intent;

import java.util.Objects;

public class ComponentKey {
    public final String action;
    public final String packageName;
    public final int bindFlags;
    public final boolean useLookup;

    public ComponentKey(String action, String packageName, int bindFlags, boolean useLookup) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
        this.useLookup = useLookup;
    }

    /**
     * useLookup is ignored in this stub; Play services can resolve the intent by a dynamic lookup
     * when it is set.
     */
    public Intent toIntent() {
        return new Intent(action).setPackage(packageName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) return false;
        ComponentKey other = (ComponentKey) o;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName)
                && bindFlags == other.bindFlags && useLookup == other.useLookup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, bindFlags, useLookup);
    }

    @Override
    public String toString() {
        return action == null ? String.valueOf(packageName) : action;
    }
}

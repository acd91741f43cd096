/*
 * Chooses which copy of a Dynamite module to load, preferring the local one. If a nonzero local
 * version exists the selection is 1; otherwise the remote version is queried and, if nonzero, the
 * selection is -1. When both are zero the selection field is left unset.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
        int lv, rv = 0;
        selection.localVersion = lv = versions.zzb(context, moduleId, true);
        if (lv != 0)
            selection.selection = 1;
        else {
            selection.remoteVersion = rv = versions.zza(context, moduleId);
            if (rv != 0)
                selection.selection = -1;
        }
        return selection;
    }
}

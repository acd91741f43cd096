package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector implements DynamiteModule.b {
    /**
     * A nonzero local version wins (sel 1). Only otherwise is the remote version asked for, giving
     * sel -1 when nonzero.
     */
    @Override
    public final ModuleSelection a(Context context, String moduleId, LoaderVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        int lv, rv = 0;
        selection.lv = lv = versions.getLocalVersion(context, moduleId, true);
        if (lv != 0)
            selection.sel = 1;
        else {
            selection.rv = rv = versions.getRemoteVersion(context, moduleId);
            if (rv != 0)
                selection.sel = -1;
        }
        return selection;
    }
}

/*
 * Takes the wallpaper request's result, stores the categories in the shared EditorState list and
 * asks the sticker screen to show them; a failure hides that screen's progress bar and shows a
 * toast.
 */
package app.core;

import android.widget.Toast;

import com.zendaren.master.mv.activity.Activity_Sticker_List;
import com.zendaren.master.mv.model.wallpaper;

import java.util.List;

/** Keeps the served wallpaper categories and shows them in the sticker list. */
public class WallpaperCallback implements RequestCallback<List<wallpaper>> {
    public final Activity_Sticker_List activity;

    public WallpaperCallback(Activity_Sticker_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<List<wallpaper>> call, ApiResponse<List<wallpaper>> response) {
        // A failed reply or a missing body goes through onFailure, so both end the same way.
        if (!response.isSuccessful() || response.body == null) {
            onFailure(call, new IllegalStateException("no wallpapers"));
            return;
        }
        // Cleared first so a repeated load replaces the list instead of adding to it.
        EditorState.wallpapers.clear();
        EditorState.wallpapers.addAll(response.body);
        activity.showCategories();
    }

    @Override
    public void onFailure(ApiCall<List<wallpaper>> call, Throwable t) {
        activity.progressBar.setVisibility(android.view.View.GONE);
        Toast.makeText(activity, "Stickers could not be loaded", Toast.LENGTH_SHORT).show();
    }
}

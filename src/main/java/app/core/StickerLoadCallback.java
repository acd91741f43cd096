/*
 * Handles the reply to the sticker category request. A success with a body and a non-null data
 * list replaces the contents of the shared EditorState.stickers and asks the activity to show the
 * categories. Every other reply is sent to onFailure, which hides the progress bar and shows a
 * toast.
 */
package app.core;

import android.widget.Toast;

import com.zendaren.master.mv.activity.gallery.Activity_Sticker_List_Inside;
import com.zendaren.master.mv.model.Data;

/** Keeps the served sticker categories and shows them in the inside sticker list. */
public class StickerLoadCallback implements RequestCallback<Data> {
    public final Activity_Sticker_List_Inside activity;

    public StickerLoadCallback(Activity_Sticker_List_Inside activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<Data> call, ApiResponse<Data> response) {
        // An HTTP error, a missing body and a missing data list all count as failure. The
        // exception is only passed along, never thrown.
        if (!response.isSuccessful() || response.body == null || response.body.getData() == null) {
            onFailure(call, new IllegalStateException("no stickers"));
            return;
        }
        // The list is cleared and refilled rather than replaced, so EditorState.stickers stays the
        // same list object.
        EditorState.stickers.clear();
        EditorState.stickers.addAll(response.body.getData());
        activity.showCategories();
    }

    @Override
    public void onFailure(ApiCall<Data> call, Throwable t) {
        activity.progressBar.setVisibility(android.view.View.GONE);
        Toast.makeText(activity, "Stickers could not be loaded", Toast.LENGTH_SHORT).show();
    }
}

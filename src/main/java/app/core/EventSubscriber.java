/*
 * Receives the face sticker categories from the backend. On a successful response whose body holds
 * data, it clears and refills the activity's categories list in place and notifies the category
 * adapter. A failure or an empty answer leaves the strip as it was.
 */
package app.core;

import com.zendaren.master.mv.activity.Activity_PhotoEditor;
import com.zendaren.master.mv.model.Data;

/** Fills the face-sticker camera's category strip with the served face sticker categories. */
public class EventSubscriber implements RequestCallback<Data> {
    public final Activity_PhotoEditor activity;

    public EventSubscriber(Activity_PhotoEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<Data> call, ApiResponse<Data> response) {
        if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
            activity.categories.clear();
            activity.categories.addAll(response.body.getData());
            activity.categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiCall<Data> call, Throwable t) {
        t.printStackTrace();
    }
}

/*
 * Handles the story-template list request. Both outcomes hide the progress bar. A successful
 * response appends the templates to the activity's list and sets a new two-column grid adapter
 * over that list.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendaren.master.mv.activity.MoreStoryActivity;
import com.zendaren.master.mv.model.ItemTemplate;

import java.util.List;

/** Fills MoreStoryActivity's grid with the story templates the backend lists. */
public class TemplatesLoadCallback implements RequestCallback<List<ItemTemplate>> {
    public final MoreStoryActivity activity;

    public TemplatesLoadCallback(MoreStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<List<ItemTemplate>> call, ApiResponse<List<ItemTemplate>> response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.isLoading = false;
        // An HTTP error or a null body goes through onFailure with a null throwable, so the same
        // toast is shown as for a network failure.
        if (!response.isSuccessful() || response.body == null) {
            onFailure(call, null);
            return;
        }
        // Appended rather than replaced, so templates already in the list keep their places at the
        // top.
        activity.templates.addAll(response.body);
        // Each successful response creates a new adapter and layout manager over the whole list.
        activity.templateAdapter = activity.new TemplateAdapter(activity, activity.templates, activity.loadListener, false);
        activity.listView.setLayoutManager(new GridLayoutManager(activity, 2));
        activity.listView.setAdapter(activity.templateAdapter);
    }

    @Override
    public void onFailure(ApiCall<List<ItemTemplate>> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Could not load the templates", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles the answer to the category-list request. The served categories are appended to the
 * activity's list, and only then does the category recycler get a horizontal layout manager and
 * the activity's adapter. A failure leaves the strip empty.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendaren.master.mv.activity.TiktokMain;
import com.zendaren.master.mv.model.tiktokExample;

/**
 * Fills the TikTok feed's category strip from the served category list.
 */
public class CategoryListSubscriber implements RequestCallback<tiktokExample> {
    public final TiktokMain activity;

    public CategoryListSubscriber(TiktokMain activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<tiktokExample> call, ApiResponse<tiktokExample> response) {
        // All three checks guard the read of getCategory(), since an unsuccessful or empty answer
        // has no usable body.
        if (response.isSuccessful() && response.body != null && response.body.getCategory() != null) {
            activity.categoryItems.addAll(response.body.getCategory());
            activity.categoryRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.categoryRecycler.setAdapter(activity.categoryAdapter);
        }
    }

    @Override
    public void onFailure(ApiCall<tiktokExample> call, Throwable t) {
    }
}

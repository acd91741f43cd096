package app.core;

import android.util.Log;

import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.model.ServerResponse;

/**
 * Answer of the backend to the template download report that Activity_PreviewVideo sends when
 * Create is tapped. The report only counts the download, so the answer is logged.
 */
public class DownloadEventCallback implements RequestCallback<ServerResponse> {
    public final Activity_PreviewVideo activity;

    public DownloadEventCallback(Activity_PreviewVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<ServerResponse> call, ApiResponse<ServerResponse> response) {
        // Reads activity.currentVideo when the answer comes, so the logged id is the template
        // shown at that moment.
        Log.d("DownloadEvent", "template " + activity.currentVideo.getId() + " reported, success: " + response.isSuccessful());
    }

    @Override
    public void onFailure(ApiCall<ServerResponse> call, Throwable t) {
        // A failed report changes nothing on screen; only the cause is logged.
        Log.e("DownloadEvent", "template " + activity.currentVideo.getId() + " not reported", t);
    }
}

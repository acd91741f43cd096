package app.core;

import com.zendaren.master.mv.views.TemplateView;

/** Hands the end of the story's ffmpeg run to the TemplateView's listener. */
public class VideoCreateCallback implements VideoCallback {
    public final TemplateView view;

    public VideoCreateCallback(TemplateView view) {
        this.view = view;
    }

    @Override
    public void onVideoCreated(int rc, String outputPath) {
        // The listener is optional. With none set, the end of the run is dropped without notice.
        if (view.templateViewListener != null) {
            view.templateViewListener.onVideoCreated(rc, outputPath);
        }
    }
}

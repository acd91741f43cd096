package app.core;

import android.view.View;

import com.zendaren.master.mv.R;

/** Posted when an editor opens: its loading bar goes once the first layout has settled. */
public class InitDelayTask implements Runnable {
    public final EditorCallbacks editor;

    public InitDelayTask(EditorCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // Touches a view, so this task has to run on the UI thread.
        editor.findViewById(R.id.pg_stiker).setVisibility(View.GONE);
    }
}

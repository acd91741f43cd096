/*
 * Deletes the video at a given position of VideosFragment's static file list when its option is
 * clicked, then rebuilds the list and closes the options dialog. Deletion escalates from the plain
 * path to the canonical path to the app's private storage, and a media-scanner broadcast reports
 * the change. On success the static list is cleared and refreshed, a new adapter is built, and a
 * handler installs it on the RecyclerView two seconds later.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class DeleteFileClickListener implements View.OnClickListener {
    public final VideosFragment host;
    public final int position;
    public final OptionsDialog dialog;

    public DeleteFileClickListener(VideosFragment host, int position, OptionsDialog dialog) {
        this.host = host;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BaseFragment tmp = host;
        // The absolute path goes through Uri.parse and back out through getPath, so the file is
        // addressed by its path, not by a content URI.
        Uri data = Uri.parse(VideosFragment.files[position].getAbsolutePath());
        boolean deleted = false;
        try {
            File file = new File(data.getPath());
            deleted = file.delete();
            if (file.exists()) {
                try {
                    deleted = file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Last attempt: treat it as a file in the app's private storage
                if (file.exists()) {
                    // deleteFile takes only a name, so this removes a file of the same name from
                    // the app's private files directory.
                    deleted = tmp.getContext().deleteFile(file.getName());
                }
            }
            tmp.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    FileProvider.getUriForFile(tmp.getContext(), tmp.getContext().getPackageName() + ".provider", file)));
        } catch (Exception ignored) {
        }
        if (deleted) {
            // Cleared first so refresh fills it again; if it is still null afterwards, no new
            // adapter is built.
            VideosFragment.files = null;
            try {
                host.refresh();
                if (VideosFragment.files != null) {
                    host.adapter = host.new FileAdapter(host.getContext(), VideosFragment.files);
                    host.adapter.listener = host.new ItemListener();
                    Thread.sleep(1000);
                }
            }catch (Exception ignored){}
            // The Handler posts to the current thread's Looper; after two seconds it installs
            // whatever host.adapter then holds, new or old.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    host.recyclerView.setAdapter(host.adapter);
                    host.emptyLayout.setVisibility(host.emptyState == 0 ? View.VISIBLE : View.GONE);
                }
            }, 2000);
            dialog.dismiss();
        }
        // cancel runs after both a failed and a successful delete, so the dialog closes either
        // way.
        dialog.cancel();
    }
}

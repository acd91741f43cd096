/*
 * When a dialog is dismissed, marks the first task in the activity's download queue as cancelled.
 * It holds the lock on the queue's task list while iterating.
 */
package app.core;

import android.content.DialogInterface;

import com.zendaren.master.mv.activity.Activity_PreviewVideo;

import java.util.Iterator;

public class PreviewVideoDismissListener implements DialogInterface.OnDismissListener {
 public final Activity_PreviewVideo activity;

 @Override
 public void onDismiss(DialogInterface dialogInterface) {
  DownloadTaskQueue queue = activity.downloadManager.queue;
  synchronized (queue.tasks) {
   Iterator<DownloadTask> iterator = queue.tasks.iterator();
   // Only the first queued task is flagged.
   if (iterator.hasNext()) {
    iterator.next().cancelled = true;
   }
  }
 }

 public PreviewVideoDismissListener(Activity_PreviewVideo activity) {
  this.activity = activity;
 }
}

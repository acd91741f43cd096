// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener (play-services-tasks, not served).
package app.core;

public interface CompletionListener<T> {
    void onComplete(PendingTask<T> task);
}

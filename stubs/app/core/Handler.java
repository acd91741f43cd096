// Stand-in for Google Mobile Ads SDK's Handler (outside code): only what NoOpMobileAdsSettings call.
package app.core;

import android.os.Message;

public interface Handler {
    void handle();
    Message obtainMessage(int p0, ComponentKey p1);
    Message obtainMessage(int p0, RuntimeException p1);
    void post(InitFailureNotifier p0);
    void sendMessage(Message p0);
    void sendMessageDelayed(Message p0, Object p1);
}

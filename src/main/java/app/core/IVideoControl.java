/*
 * Declares binder-style control of video playback: play, stop and mute commands, queries for state
 * and timing, and a listener slot for callbacks.
 */
package app.core;

import android.os.IInterface;

public interface IVideoControl extends IInterface {
    public void play();

    public void stop();

    public void mute();

    public boolean isPlaying();

    public void setMuted(boolean muted);

    public boolean isMuted();

    public boolean isReady();

    public int getPlaybackState();

    public void setCallback(VideoControlListener listener);

    public VideoControlListener getCallback();

    public float getDuration();

    public float getCurrentTime();

    public float getVolume();
}

// Stands in for ExoPlayer's SimpleExoPlayer: plays the prepared source through android.media.MediaPlayer and
// tells its listeners of each state (1 idle, 2 buffering, 3 ready, 4 ended) as ExoPlayer does.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayer extends ListenerSet {
    private final Context context;
    private final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private MediaSource mediaSource;
    private int playbackState = 1;
    private boolean playWhenReady;
    private boolean wasPlaying;
    private int repeatMode;
    private long startPositionMs;

    public VideoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(new ListenerHolder(listener));
    }

    /**
     * resetState is ignored, while ExoPlayer clears its timeline and manifest when it is true.
     */
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            startPositionMs = 0;
        }
        releaseMediaPlayer();
        mediaSource = source;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.setLooping(repeatMode != 0);
                if (startPositionMs > 0) {
                    mp.seekTo((int) startPositionMs);
                }
                if (playWhenReady) {
                    mp.start();
                }
                setPlaybackState(3);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    setPlaybackState(4);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    fail(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
                }
                return true;
            }
        });
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        try {
            source.open(context, player);
            player.prepareAsync();
            setPlaybackState(2);
        } catch (Exception e) {
            fail(e);
        }
    }

    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        playWhenReady = play;
        if (mediaPlayer != null && playbackState == 3) {
            if (play) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        notifyState();
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setRepeatMode(final int mode) {
        if (mode == repeatMode) {
            return;
        }
        repeatMode = mode;
        if (mediaPlayer != null && playbackState >= 3) {
            mediaPlayer.setLooping(mode != 0);
        }
        notifyListeners(new Invoker() {
            @Override
            public void invoke(Player.EventListener listener) {
                listener.onRepeatModeChanged(mode);
            }
        });
    }

    /** Only one window exists; an ended player that seeks is ready again. */
    public void seekTo(int windowIndex, long positionMs) {
        // windowIndex is ignored, so an index outside the timeline throws nothing here, where
        // ExoPlayer throws IllegalSeekPositionException.
        startPositionMs = positionMs;
        if (mediaPlayer != null && playbackState >= 3) {
            mediaPlayer.seekTo((int) positionMs);
            if (playbackState == 4) {
                if (playWhenReady) {
                    mediaPlayer.start();
                }
                setPlaybackState(3);
            }
        }
        notifyListeners(new Invoker() {
            @Override
            public void invoke(Player.EventListener listener) {
                listener.onSeekProcessed();
            }
        });
    }

    public void stop(boolean reset) {
        releaseMediaPlayer();
        if (reset) {
            mediaSource = null;
            startPositionMs = 0;
        }
        setPlaybackState(1);
    }

    public void release() {
        stop(false);
        for (ListenerHolder holder : listeners) {
            holder.released = true;
        }
        listeners.clear();
    }

    /** Called by PlayerView when its surface comes and goes. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public Timeline getCurrentTimeline() {
        return new Timeline(mediaSource == null ? 0 : 1);
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        // Fixed false with no setter, while ExoPlayer's setShuffleModeEnabled can turn shuffling
        // on.
        return false;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        // Fixed 0, so no suppression is ever reported; ExoPlayer can report transient audio focus
        // loss here.
        return 0;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            old.release();
        }
    }

    private void fail(Exception e) {
        releaseMediaPlayer();
        final CodedException error = new CodedException(0, e, 0);
        notifyListeners(new Invoker() {
            @Override
            public void invoke(Player.EventListener listener) {
                listener.onPlayerError(error);
            }
        });
        setPlaybackState(1);
    }

    private void setPlaybackState(int state) {
        if (state != playbackState) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        final boolean ready = playWhenReady;
        final int state = playbackState;
        notifyListeners(new Invoker() {
            @Override
            public void invoke(Player.EventListener listener) {
                listener.onPlayerStateChanged(ready, state);
            }
        });
        final boolean playing = isPlaying();
        if (playing != wasPlaying) {
            wasPlaying = playing;
            notifyListeners(new Invoker() {
                @Override
                public void invoke(Player.EventListener listener) {
                    listener.onIsPlayingChanged(playing);
                }
            });
        }
    }

    private void notifyListeners(Invoker invoker) {
        for (ListenerHolder holder : listeners) {
            if (!holder.released) {
                invoker.invoke(holder.listener);
            }
        }
    }
}

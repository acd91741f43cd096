package com.zendaren.master.mv.play;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.Callable;

/** Inputs of the player tests: a short video made with ffmpeg, and a MediaPlayer that knows it. */
final class PlayMedia {

    /** A 1 s, 64x64 H.264 video. */
    static File shortVideo(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // The clip is 64x64 at 10 fps for 1 s, which is 10 frames. yuv420p keeps it playable as
        // H.264. The ffmpeg executable must be on the PATH.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=size=64x64:rate=10:duration=1", "-pix_fmt", "yuv420p", file.getPath())
                .redirectErrorStream(true).start();
        // Draining the merged output keeps ffmpeg from blocking on a full pipe.
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0 || !file.exists()) {
            throw new IllegalStateException("ffmpeg could not make " + file);
        }
        return file;
    }

    /** Robolectric's MediaPlayer plays any source as a 2 s clip that is ready at once. */
    static void mediaPlayerPlaysAnything() {
        // Each source gets a 2000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    /** Runs the main looper until the condition holds (background tasks run on their own threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        // Waits for up to 10 s. Each 20 ms sleep lets the background threads make progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    private PlayMedia() {
    }
}

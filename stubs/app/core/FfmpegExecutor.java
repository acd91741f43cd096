// Stands in for mobile-ffmpeg's FFmpeg.execute: runs the machine's ffmpeg binary with the same arguments.
package app.core;

import android.app.Application;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike mobile-ffmpeg's in-process native library, this launches a separate ffmpeg process found
 * on the PATH.
 */
public class FfmpegExecutor {
    static final String PHONE_FONT = "/system/fonts/DroidSans.ttf";
    static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    static String lastOutput = "";

    /** Runs ffmpeg and returns its exit code: 0 success, 255 cancelled, anything else a failure. */
    public static int execute(String[] args) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        for (String arg : args) {
            // The library passes arguments unchanged; here the device font path is swapped for a
            // cached asset copy.
            command.add(arg.contains(PHONE_FONT) ? arg.replace(PHONE_FONT, appFont()) : arg);
        }
        StringBuilder output = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            Reader reader = new InputStreamReader(process.getInputStream());
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                output.append(line).append('\n');
                Matcher m = TIME.matcher(line);
                StatisticsCallback callback = Config.b;
                if (m.find() && callback != null) {
                    // Progress comes from parsing time= text: 00:01:02.50 gives 62500 ms.
                    int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                            + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
                    callback.onStatistics(new FfmpegStatistics(ms));
                }
                line.setLength(0);
            }
            output.append(line);
            int rc = process.waitFor();
            lastOutput = output.toString();
            return rc;
        } catch (Exception e) {
            lastOutput = output + e.toString();
            return 1;
        }
    }

    // the phone's font is the app's asset fonts/DroidSans.ttf, copied once to the cache folder
    static synchronized String appFont() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            File font = new File(app.getCacheDir(), "DroidSans.ttf");
            if (!font.exists()) {
                InputStream in = app.getAssets().open("fonts/DroidSans.ttf");
                OutputStream out = new FileOutputStream(font);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.close();
            }
            return font.getAbsolutePath();
        } catch (Exception e) {
            return PHONE_FONT;
        }
    }
}

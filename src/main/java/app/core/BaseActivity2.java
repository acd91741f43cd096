package app.core;

import android.content.Intent;

import com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity;
import com.zendaren.master.mv.model.Datum;

/**
 * The base of the screens that work on the template the user picked. The chosen template is held
 * here, set by the list that was tapped before the next screen starts.
 */
public class BaseActivity2 extends BaseActivity {
    public static Datum selectedDatum;
    /** The font folder a template asked for; "" when none. */
    public static String getFontFolderName = "";

    /** Opens the result screen on the finished video of the given template. */
    public void returnResult(Datum datum, String videoPath) {
        // Stored statically before the result screen starts, since only the path goes into the
        // intent.
        selectedDatum = datum;
        Intent intent = new Intent(this, Likely_Video_View_Share_Activity.class);
        // The result screen reads the path under the key saved_file_path.
        intent.putExtra("saved_file_path", videoPath);
        startActivity(intent);
    }
}

/*
 * Hides the soft keyboard for the text field its constructor took from one of two video screens,
 * using that field's window token.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zendaren.master.mv.activity.Activity_Video_Creating_Activity;
import com.zendaren.master.mv.activity.Likely_Video_Selected_Create_Video_Activity;

/**
 * Posted when a button of the add-text sheet is tapped: puts the keyboard away.
 */
public class PostRefreshRunnable implements Runnable {
    public final Activity activity;
    public final EditText textField;

    public PostRefreshRunnable(Activity_Video_Creating_Activity activity) {
        this.activity = activity;
        // The field is read once at construction, so a field the activity swaps in later is not
        // the one used.
        this.textField = activity.edt_overlayText;
    }

    public PostRefreshRunnable(Likely_Video_Selected_Create_Video_Activity activity) {
        this.activity = activity;
        this.textField = activity.textInput;
    }

    @Override
    public void run() {
        // A null field skips the call, since hideSoftInputFromWindow needs the field's token to
        // find the window whose keyboard it closes.
        if (textField != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(textField.getWindowToken(), 0);
        }
    }
}

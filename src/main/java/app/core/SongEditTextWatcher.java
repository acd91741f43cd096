/*
 * Reacts to text edits by parsing whichever of the duration and mirror fields has focus as a
 * double. It stores the converter's result in the matching activity value and refreshes the views.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendaren.master.mv.activity.Activity_Song_Edit;

public class SongEditTextWatcher implements TextWatcher {
 public final Activity_Song_Edit activity;

 public SongEditTextWatcher(Activity_Song_Edit activity) {
  this.activity = activity;
 }

 @Override
 public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

 }

 @Override
 public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

 }

 @Override
 public void afterTextChanged(Editable editable) {
  // Focus decides which field is read. A change while neither field is focused updates nothing.
  if (activity.durationField.hasFocus()) {
   try {
    // Empty or incomplete input such as "-" throws NumberFormatException and is ignored, so the
    // previous value stays.
    double duration = Double.parseDouble(activity.durationField.getText().toString());
    activity.durationValue = activity.converter.convert(duration);
    activity.updateViews();

   } catch (NumberFormatException e) {
   }
  }
  if (activity.mirrorField.hasFocus()) {
   try {
    double mirror = Double.parseDouble(activity.mirrorField.getText().toString());
    activity.mirrorValue = activity.converter.convert(mirror);
    activity.updateViews();
   } catch (NumberFormatException e1) {
   }
  }
 }
}

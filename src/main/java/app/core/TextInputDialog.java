/*
 * The layout is built in code: an EditText above a button labelled with the platform OK string. A
 * tap on the button forwards the typed text to whichever listener is set at that moment, then
 * dismisses the dialog. textEditListener can therefore be assigned after construction.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Small dialog to type a story text; Done hands the words to textEditListener. */
public class TextInputDialog extends Dialog {
    public final Context context;
    public final EditText editText;
    public final Button doneButton;
    /**
     * May stay null; Done then only closes the dialog.
     */
    public TextEditListener textEditListener;

    public TextInputDialog(Context context) {
        super(context);
        this.context = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        doneButton = new Button(context);
        doneButton.setText(android.R.string.ok);
        layout.addView(editText);
        layout.addView(doneButton);
        setContentView(layout);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textEditListener != null) {
                    textEditListener.onTextEdited(editText.getText().toString());
                }
                // Runs after the listener, so the listener still sees the dialog open.
                dismiss();
            }
        });
    }
}

/*
 * Handles a tap on one cell of the color picker list and applies the chosen color to the story
 * editor's selected text. Index 0 opens a full color dialog with a wheel, a lightness slider and
 * an alpha slider, seeded with the selected text's current color. Any other index picks a preset
 * from the adapter's colors array. Both paths reach the activity by casting the adapter's listener
 * to Story_Creating_Activity.ColorSelectCallback, so any other listener type throws
 * ClassCastException. Nothing happens when the adapter has no listener.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Story_Creating_Activity;

public class ColorPickerClickListener implements View.OnClickListener {
    /**
     * Position of the tapped cell: 0 means the custom-color dialog, and n above 0 maps to
     * owner.colors[n - 1].
     */
    public final int index;
    public final ColorPickerAdapter owner;

    @Override
    public void onClick(View view) {
        // Read at click time rather than at construction, so a listener set on the adapter later
        // still takes effect.
        ColorPickerAdapter.ColorSelectListener listener = this.owner.colorSelectListener;
        if (listener != null) {
            if (this.index == 0) {
                Story_Creating_Activity activity = ((Story_Creating_Activity.ColorSelectCallback) listener).activity;
                DraggableTextView txtSelected = activity.selectedText;
                ColorDialogBuilder builder = new ColorDialogBuilder(activity);
                String title = activity.getString(R.string.choose_color);
                builder.dialogBuilder.params.d = title;
                // -16777216 is 0xFF000000, opaque black, and is used only when no text is
                // selected.
                int defaultColor = -16777216;
                if (txtSelected != null) {
                    defaultColor = txtSelected.getTextColor();
                }
                builder.initialColors[0] = defaultColor;
                WheelRenderer renderer = com.facebook.login.x.l(1);
                builder.colorPickerView.setRenderer(renderer);
                builder.colorPickerView.setDensity(12);
                StoryColorChangedListener changeListener = new StoryColorChangedListener(activity);
                builder.colorPickerView.colorChangedListeners.add(changeListener);
                String okText = activity.getString(R.string.ok);
                StoryColorConfirmListener confirmListener = new StoryColorConfirmListener(activity);
                AppDialog.Builder dialogBuilder = builder.dialogBuilder;
                ColorDialogPositiveListener action = new ColorDialogPositiveListener(builder, confirmListener);
                AlertController.b params = dialogBuilder.params;
                params.f = okText;
                params.g = action;
                String cancelT = activity.getString(R.string.cancel);
                StoryColorCancelListener cancelL = new StoryColorCancelListener(activity);
                AlertController.b cancelParams = builder.dialogBuilder.params;
                cancelParams.h = cancelT;
                cancelParams.i = cancelL;
                Context ctx = cancelParams.a;
                ColorWheelView colorPicker = builder.colorPickerView;
                Integer[] initialColors = builder.initialColors;
                // The start index picks which entry of initialColors the wheel starts on. A null
                // entry falls back to -1 (0xFFFFFFFF, opaque white).
                int selection = builder.getStartIndex(initialColors);
                colorPicker.initialColors = initialColors;
                colorPicker.colorSelection = selection;
                Integer selectedColor = initialColors[selection];
                colorPicker.setInitialColor(selectedColor == null ? -1 : selectedColor, true);
                builder.colorPickerView.setShowBorder(true);
                // A width of -1 is MATCH_PARENT, and the height comes from the
                // default_slider_height dimension.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ColorDialogBuilder.getDimensionPixels(ctx, R.dimen.default_slider_height));
                builder.lightnessSlider = new LightnessSliderView(ctx);
                builder.lightnessSlider.setLayoutParams(layoutParams);
                builder.pickerContainer.addView(builder.lightnessSlider);
                // Both sliders are linked to the wheel and given the same start color as the
                // wheel, so all three agree when the dialog opens.
                builder.colorPickerView.setLightnessSlider(builder.lightnessSlider);
                builder.lightnessSlider.setColor(builder.getStartColor(builder.initialColors));
                builder.lightnessSlider.setShowBorder(true);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, ColorDialogBuilder.getDimensionPixels(ctx, R.dimen.default_slider_height));
                builder.alphaSlider = new AlphaSliderView(ctx);
                builder.alphaSlider.setLayoutParams(layoutParams2);
                builder.pickerContainer.addView(builder.alphaSlider);
                builder.colorPickerView.setAlphaSlider(builder.alphaSlider);
                builder.alphaSlider.setColor(builder.getStartColor(builder.initialColors));
                builder.alphaSlider.setShowBorder(true);
                // The dialog is created only after both sliders are in pickerContainer. OK goes
                // through ColorDialogPositiveListener, which receives both the builder and the
                // activity's confirm listener.
                builder.dialogBuilder.create().show();

            } else {
                // The index is shifted by one because cell 0 is the dialog entry; for example,
                // index 3 uses colors[2].
                int colorSelect = this.owner.colors[this.index - 1];
                Story_Creating_Activity activity2 = ((Story_Creating_Activity.ColorSelectCallback) listener).activity;
                DraggableTextView colorSelectedText = activity2.selectedText;
                // Without a selected text the preset tap is ignored, and the button tint stays
                // unchanged as well.
                if (colorSelectedText != null) {
                    colorSelectedText.setTextColor(colorSelect);
                    // MULTIPLY tints the color button's drawable with the chosen color, so the
                    // button reflects the latest pick.
                    activity2.colorBtn.getDrawable().setColorFilter(colorSelect, PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    public ColorPickerClickListener(ColorPickerAdapter color_picker_adapter, int i) {
        this.owner = color_picker_adapter;
        this.index = i;
    }
}

package app.core;

import android.view.View;

import com.zendaren.master.mv.R;

/**
 * Provides a custom accessibility label to the year selection toggle button.
 */
public class YearToggleAccessibility extends AccessibilityDelegate {

    /**
     * The YearPicker object that owns this accessibility delegate.
     */
    public final YearPicker picker;

    /**
     * Create an accessibility delegate bound to the specified picker.
     *
     * @param yearPicker The picker to which this delegate is bound.
     */
    public YearToggleAccessibility(YearPicker yearPicker) {
        this.picker = yearPicker;
    }

    @Override
    public void initAccessibilityNodeInfo(
            final View host, final NodeInfo info) {
        // Runs before the hint is set, so the platform defaults cannot replace it.
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nativeInfo);
        String hint;
        // The hint names the view the toggle leads to. While the day view is visible it offers
        // year selection, otherwise day selection.
        if (picker.daySelectionView.getVisibility() == View.VISIBLE) {
            hint = picker.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            hint = picker.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }

        info.setHintText(hint);
    }
}

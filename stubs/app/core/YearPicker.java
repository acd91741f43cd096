// Stand-in for material's MaterialCalendar (as YearPicker): the date picker fragment with its day view.
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public class YearPicker extends Fragment {
    public View daySelectionView;
}

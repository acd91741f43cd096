package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Back arrow of the video pickers: closes the picker screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed, so the activity's own back handling still runs.
        fragment.getActivity().onBackPressed();
    }
}

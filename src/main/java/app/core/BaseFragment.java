package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the picker pages: gives them their host activity, the application context, the fragment
 * that holds them and whether they are started.
 */
public class BaseFragment extends Fragment {
    public Fragment parentFragment;
    public boolean active;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken at attach. It is null when the fragment is not nested in another.
        parentFragment = getParentFragment();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getAppContext() {
        // Works only while attached, since getActivity is null otherwise.
        return getActivity().getApplicationContext();
    }
}

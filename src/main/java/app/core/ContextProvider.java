/*
 * Contract for objects that hand out both an Android Context and an Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface ContextProvider {

 Context getContext();
 Activity getActivity();
}

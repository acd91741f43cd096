/*
 * Groups four lookup tables for views: values per view, views by int id, views by long key, and
 * views by name. It has no methods of its own.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {

    public final CompactMap<View, ViewValues> viewPropertyMap = new CompactMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final LongKeyedArray<View> viewSet = new LongKeyedArray<>();
    public final CompactMap<String, View> viewsByName = new CompactMap<>();



}

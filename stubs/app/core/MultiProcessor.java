// Stand-in for Play services vision's MultiProcessor, which the app carries in app.core: one tracker per face id.
package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class MultiProcessor<T> implements Detector.Processor<T> {
    public Factory<T> factory;
    private final Map<Integer, Tracker<T>> trackers = new HashMap<>();

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public MultiProcessor(Object unused) {
    }

    @Override
    public void receiveDetections(SparseArray<T> items) {
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            Tracker<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = factory.create(items.valueAt(i));
                trackers.put(id, tracker);
                tracker.onNewItem(id, items.valueAt(i));
            }
            tracker.onUpdate(items.valueAt(i));
        }
        // Drops the tracker of a missing id at once, unlike Play services, which calls onMissing
        // and waits some gap frames.
        for (Integer id : trackers.keySet().toArray(new Integer[0])) {
            if (items.indexOfKey(id) < 0) {
                trackers.remove(id).removeGraphic();
            }
        }
    }

    @Override
    public void release() {
        for (Tracker<T> tracker : trackers.values()) {
            tracker.removeGraphic();
        }
        trackers.clear();
    }
}

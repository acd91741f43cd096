package app.core;

import androidx.collection.ArrayMap;

/** androidx's ArrayMap under the app's name. */
public class CompactMap<K, V> extends ArrayMap<K, V> {
}

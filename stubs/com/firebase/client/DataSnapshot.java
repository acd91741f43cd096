// Stands in for the Firebase Realtime Database client (com.firebase.client): the value read at a location.
package com.firebase.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    public final JsonElement value;

    public DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The value as the given type; null when the location holds nothing. */
    public <T> T getValue(Class<T> type) {
        return value == null ? null : new Gson().fromJson(value, type);
    }
}

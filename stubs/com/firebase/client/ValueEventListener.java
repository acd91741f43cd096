// Stands in for the Firebase Realtime Database client (com.firebase.client): the listener of a location's value.
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(FirebaseError error);
}

// Stand-in for the Firebase Realtime Database's ValueEventListener: callbacks of a read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

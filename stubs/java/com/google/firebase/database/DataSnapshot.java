// Stand-in for the Firebase Realtime Database's DataSnapshot: the value read at a path, as a
// Map<String, Object>, List<Object>, Long, Double, String, Boolean or null.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

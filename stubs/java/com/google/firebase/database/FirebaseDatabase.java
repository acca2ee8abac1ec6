// Stand-in for the Firebase Realtime Database's FirebaseDatabase: the database is the local JSON
// file named by the system property firebase.database.file.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}

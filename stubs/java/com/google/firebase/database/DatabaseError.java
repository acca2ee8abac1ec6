// Stand-in for the Firebase Realtime Database's DatabaseError: what a failed read hands to
// onCancelled.
package com.google.firebase.database;

public class DatabaseError {
}

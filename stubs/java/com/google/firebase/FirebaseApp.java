// Stand-in for Firebase's FirebaseApp: the database stand-in reads a local file, so there is no
// app to set up.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}

/*
 * Reads the "Ads" node from Firebase Realtime Database at most once per time window and stores the
 * first object of that node through Saveboolean. The first fetch happens when no call time is
 * stored and skips the network check. Later fetches need more than firebaceCallTime since the
 * stored time, plus a network connection. The time is saved only on onDataChange, so a cancelled
 * read leaves it unchanged and the next call tries again.
 */
package com.lanvedor.utility;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.telterio.loginscreen.Saveboolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Firebase {

    Activity activity;

    /**
     * Milliseconds between fetches: 21600000 ms is six hours.
     */
    int firebaceCallTime = 21600000;


    public Firebase(Activity activity) {
        this.activity = activity;
    }


    /**
     * this methode  fetch data Firebase data .
     */
    public void reddatafrom_firebase() {

        long time = Saveboolean.getLastServerCall(activity);
        // A stored time of 0 means no successful fetch has been recorded yet.
        if (time == 0) {
            FirebaseApp.initializeApp(activity);
            DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
            mDatabase.child("Ads").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    onChildAdded(dataSnapshot);
                    Saveboolean.saveLastServerCall(activity, System.currentTimeMillis());
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        } else {

            long timePassed = System.currentTimeMillis() - time;
            // Example: a fetch seven hours ago gives 25200000 > 21600000, so a new fetch is made.
            if (timePassed > firebaceCallTime) {
                boolean isnetwork = RateShare.isNetworkAvaliable(activity);
                if (isnetwork) {
                    FirebaseApp.initializeApp(activity);
                    DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
                    mDatabase.child("Ads").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            onChildAdded(dataSnapshot);

                            Saveboolean.saveLastServerCall(activity, System.currentTimeMillis());
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                }
            }
        }
    }


    public void onChildAdded(DataSnapshot dataSnapshot) {


        Object value = dataSnapshot.getValue();
        JSONArray jsonArray = null;
        // Gson turns the snapshot value back into JSON text for org.json; if the node is not a
        // list, the JSONArray constructor throws, jsonArray stays null, and the later
        // NullPointerException is caught, so nothing is saved.
        String json = new Gson().toJson(value);
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Only the first element of the array is kept.
            JSONObject json_data = jsonArray.getJSONObject(0);
            Saveboolean.Save_AdsJson(activity, json_data);
        } catch (JSONException e) {
        } catch (NullPointerException e) {
        }
    }


}

// Stand-in for the Firebase Realtime Database's DatabaseReference: reads answer later on the main
// thread from the local JSON file named by the system property firebase.database.file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Appends the name unchecked, unlike Firebase, which throws DatabaseException for a name
     * holding ., #, $, [ or ].
     */
    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty("firebase.database.file");
            Object value;
            try {
                if (file == null)
                    throw new IOException("firebase.database.file is not set");
                Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
                for (String key : path.split("/")) {
                    if (!key.isEmpty())
                        node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
                value = toJava(node);
            } catch (IOException | JSONException e) {
                // A missing or unparseable file ends the read in onCancelled here; Firebase calls
                // onCancelled when the server refuses the read, as when permission is denied.
                listener.onCancelled(new DatabaseError());
                return;
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }

    /** Converts parsed JSON to the types Firebase hands to Java. */
    private static Object toJava(Object node) throws JSONException {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                list.add(toJava(array.get(i)));
            return list;
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (number.doubleValue() == number.longValue())
                return number.longValue();
            return number.doubleValue();
        }
        return node == JSONObject.NULL ? null : node;
    }
}

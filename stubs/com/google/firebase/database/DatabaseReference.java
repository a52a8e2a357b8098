// Part of the Realtime Database replacement (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    private final String path;
    /**
     * Kept per reference object, and getReference makes a new one each call, so a listener is
     * removed only through the reference that added it; Firebase matches any reference to the same
     * path.
     */
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file on the main thread after this returns, then each second until the listener is
     * removed: onDataChange with the node at this path when it changed; onCancelled, and no more reads, when it isn't JSON.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        Handler handler = new Handler(Looper.getMainLooper());
        listeners.add(listener);
        handler.post(new Runnable() {
            private String last;

            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                Object node;
                try {
                    node = new JSONObject(Files.readString(Path.of(file)));
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError("Can't read the database " + file + ": " + e));
                    return;
                }
                for (String key : path.split("/")) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
                handler.postDelayed(this, 1000);
                if (!String.valueOf(node).equals(last)) {
                    last = String.valueOf(node);
                    listener.onDataChange(new DataSnapshot(node));
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}

// Part of the Realtime Database replacement (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file on the main thread after this returns: onDataChange with the node at this path,
     * or onCancelled when the file can't be read as JSON.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        new Handler(Looper.getMainLooper()).post(() -> {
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
            listener.onDataChange(new DataSnapshot(node));
        });
        return listener;
    }
}

/*
 * Small working replacement for Firebase's Realtime Database client and its server, which can't be had
 * here: the database is one JSON file, named by the system property firebase.database
 * (stubs/database.json by default).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        // A new object each call; Firebase returns one shared default instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}

/*
 * Stand-in for Cloud Firestore's client (firebase-firestore isn't served and Google's database can't
 * be reached): an in-memory store of documents (field maps) by path for the run. A document is
 * read, written whole (set) or changed field by field (update, which fails for a missing document);
 * every call answers with a completed Task.
 */
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}

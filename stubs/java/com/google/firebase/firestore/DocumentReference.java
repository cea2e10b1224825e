/* Stand-in for Cloud Firestore's document (see FirebaseFirestore): get, set (replaces the document) and update. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = firestore.documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : new LinkedHashMap<>(data)));
    }

    public Task<Void> set(Object data) {
        // Only maps are stored; Firestore's set also takes plain objects.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only field maps can be stored: " + data));
        }
        firestore.documents.put(path, fields((Map<?, ?>) data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore.documents) {
            Map<String, Object> document = firestore.documents.get(path);
            if (document == null) {
                return Tasks.forException(new FirebaseException("NOT_FOUND: No document to update: " + path));
            }
            Map<String, Object> updated = new LinkedHashMap<>(document);
            // Keys are top-level names as written; Firestore reads dotted keys as nested field
            // paths.
            updated.putAll(fields(data));
            firestore.documents.put(path, updated);
        }
        return Tasks.forResult(null);
    }

    private static Map<String, Object> fields(Map<?, ?> data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        return fields;
    }
}

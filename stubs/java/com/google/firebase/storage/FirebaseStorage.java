// Stand-in for Firebase Storage's FirebaseStorage (Firebase is not served here): one bucket whose objects are kept
// in memory for the life of the process.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> instances = new HashMap<>();

    final FirebaseApp app;
    final String bucket;
    /** Uploaded objects by path in the bucket. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseStorage(FirebaseApp app, String bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    /** The storage of a bucket named by a gs:// address, e.g. "gs://my_bucket". */
    public static synchronized FirebaseStorage getInstance(FirebaseApp app, String url) {
        if (!url.toLowerCase().startsWith("gs://")) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        String bucket = url.substring("gs://".length());
        if (bucket.indexOf('/') >= 0) {
            bucket = bucket.substring(0, bucket.indexOf('/'));
        }
        // Instances are keyed by bucket only, so another app asking for the same bucket gets this
        // one; Firebase keys by app too.
        FirebaseStorage storage = instances.get(bucket);
        if (storage == null) {
            storage = new FirebaseStorage(app, bucket);
            instances.put(bucket, storage);
        }
        return storage;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        if (bucket.isEmpty()) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        return new StorageReference(this, "");
    }
}

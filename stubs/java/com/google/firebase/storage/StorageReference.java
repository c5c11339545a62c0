// Stand-in for Firebase Storage's StorageReference (Firebase is not served here): a path in the in-memory bucket of
// FirebaseStorage. Uploads read the file into memory; a download URL is a file:// copy in the app's cache dir.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                childPath.append(childPath.length() == 0 ? "" : "/").append(part);
            }
        }
        return new StorageReference(storage, childPath.toString());
    }

    /** Uploads the file's bytes to this path; progress and the result arrive on the main looper. */
    public UploadTask putFile(Uri uri) {
        final UploadTask task = new UploadTask(this, uri);
        // The upload runs on the main looper here; Firebase uploads on its own threads and only
        // calls back on the main one.
        storage.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
        return task;
    }

    /** A URL the app can read the stored object back from: a copy of it in the app's cache dir. */
    public Task<Uri> getDownloadUrl() {
        final TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        storage.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = storage.objects.get(path);
                if (bytes == null) {
                    source.setException(new FileNotFoundException("Object does not exist at location: gs://"
                            + storage.bucket + "/" + path));
                    return;
                }
                File file = new File(storage.app.getApplicationContext().getCacheDir(),
                        "firebase-storage/" + storage.bucket + "/" + path);
                try {
                    file.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    source.setResult(Uri.fromFile(file));
                } catch (IOException e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }
}

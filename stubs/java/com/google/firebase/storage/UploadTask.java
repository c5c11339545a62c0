// Stand-in for Firebase Storage's UploadTask (Firebase is not served here): reads a local file into the in-memory
// bucket in chunks, telling its progress listeners after each chunk, then completes with the final snapshot.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private static final int CHUNK = 256 * 1024;

    private final StorageReference reference;
    private final Uri uri;
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();

    UploadTask(StorageReference reference, Uri uri) {
        this.reference = reference;
        this.uri = uri;
    }

    /** Runs on the main looper, posted by putFile, so listeners added right after putFile see every step. */
    void run() {
        try {
            // The file is read through uri.getPath() with FileInputStream, so only file paths work
            // here, unlike Firebase, which also opens content URIs through the ContentResolver.
            File file = new File(uri.getPath());
            long total = file.length();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[CHUNK];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                    TaskSnapshot progress = new TaskSnapshot(bytes.size(), total);
                    for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                        listener.onProgress(progress);
                    }
                }
            } finally {
                in.close();
            }
            // The bytes go into an in-memory map only after the whole file has been read, unlike
            // Firebase, which sends them to Cloud Storage.
            reference.storage.objects.put(reference.path, bytes.toByteArray());
            source.setResult(new TaskSnapshot(bytes.size(), total));
        } catch (IOException e) {
            // The raw IOException becomes the failure, unlike Firebase, whose failed uploads
            // report a StorageException.
            source.setException(e);
        }
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> continuation) {
        return source.getTask().continueWithTask(continuation);
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return source.getTask().getResult(type);
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    /** How far an upload has got. */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        /** The reference this upload writes to. */
        public StorageReference getStorage() {
            return reference;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}

package app.chat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * used to get downloadable file
 * image or video
 * url in chat
 */
public final class FileUrlResolver implements Continuation {

    public final ChatFileUploader uploader;
    public FileUrlResolver(ChatFileUploader uploader){
        this.uploader = uploader;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // A failed upload task rethrows its exception, so no url lookup runs.
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        // Takes the reference from the finished task's snapshot, so it matches this upload.
        StorageReference storageRef = ((UploadTask.TaskSnapshot) task.getResult()).getStorage();
        // The lookup runs on the executor, and the returned value completes once it finishes.
        return storageRef.getDownloadUrl();
    }

}

package app.chat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * used to get downloadable file url
 */

public final class FileUrlFetcher implements Continuation {

    public final ChatFileUploader uploader;
    public FileUrlFetcher(ChatFileUploader uploader){
        this.uploader = uploader;
    }

    @Override
    public final Object then(Task task) throws Exception {
        // A failed task passes its exception on instead of fetching a url.
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        // Takes the reference from the finished task's snapshot, so it matches this upload.
        StorageReference storageRef = ((UploadTask.TaskSnapshot) task.getResult()).getStorage();
        // The url lookup is queued on the executor; the result arrives later through the returned
        // value.
        return storageRef.getDownloadUrl();
    }
}

/*
 * Shows upload progress as a whole percentage in the given TextView.
 */
package app.chat;

import android.widget.TextView;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public class UploadProgressListener implements OnProgressListener {
    public final TextView progressView;

    //used for showing the uploading
    // percentage of file while it is
    //getting uploaded

    public UploadProgressListener(ChatFileUploader uploader,TextView tv){
        progressView = tv;
    }

    @Override
    public void onProgress(Object o) {
        // The percentage is truncated, not rounded: 512 of 2048 bytes gives 25.0 and shows 25%,
        // and 99.9 shows 99%.
        double progress = (100.0 * ((UploadTask.TaskSnapshot)o).getBytesTransferred())/((UploadTask.TaskSnapshot)o).getTotalByteCount();
        progressView.setText(((int) progress) + "%");
    }
}

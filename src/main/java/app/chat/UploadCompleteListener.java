/*
 * Handles the result of a download-URL task for a trainer profile upload. On success it passes the
 * URL string and the stored fileName to the fragment's uploadMedia. On failure it shows the
 * exception text in a toast and hides the label and progress views. The callback given to the
 * constructor must be a TrainerProfileFragment, since every branch casts it.
 */
package app.chat;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.trainer.ui.TrainerProfileFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UploadCompleteListener implements OnCompleteListener<Uri> {

    public final ChatCallback callback;
    public final String fileName;
    public UploadCompleteListener(ChatFileUploader uploader, ChatCallback callback, String fileName){
        this.callback = callback;
        this.fileName = fileName;
    }

    @Override
    public void onComplete(Task<Uri> task) {

        if (task.isSuccessful()) {

            Uri url = (Uri)task.getResult();
            String urlToUpload = url.toString();
            if (urlToUpload!=null){
                ((TrainerProfileFragment)callback).uploadMedia(urlToUpload, fileName);
            }
            else {
                Toast.makeText(((TrainerProfileFragment)callback).activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(((TrainerProfileFragment)callback).activity, ""+task.getException(), Toast.LENGTH_SHORT).show();
            ((TrainerProfileFragment)callback).binding.txtLabel.setVisibility(View.GONE);
            ((TrainerProfileFragment)callback).binding.tv.setVisibility(View.GONE);
        }
    }
}

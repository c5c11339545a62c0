package app.chat;

import android.widget.TextView;

import e.k.b.y.h0;

public class UploadProgressListener implements e.k.b.y.f_2 {
    public final TextView progressView;

    //used for showing the uploading
    // percentage of file while it is
    //getting uploaded

    public UploadProgressListener(ChatFileUploader uploader,TextView tv){
        progressView = tv;
    }

    @Override
    public void a(Object o) {
        // Percent uploaded, e.g. 512 of 2048 bytes gives 25.0; a total of 0 gives a non-finite
        // value.
        double progress = (100.0 * ((h0.b)o).b)/((h0.b)o).this$0.n;
        // The cast drops the fraction, so 99.9 shows as 99%.
        progressView.setText(((int) progress) + "%");
    }
}

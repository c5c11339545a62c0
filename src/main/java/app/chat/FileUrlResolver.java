package app.chat;

import e.k.a.c.p.i_2;
import e.k.a.c.p.j_2;
import e.k.b.y.c0;

/**
 * used to get downloadable file
 * image or video
 * url in chat
 */
public final class FileUrlResolver implements e.k.a.c.p.b {

    public final ChatFileUploader uploader;
    public FileUrlResolver(ChatFileUploader uploader){
        this.uploader = uploader;
    }

    @Override
    public final Object a(i_2 task) throws Exception {
        // A failed upload task rethrows its exception, so no url lookup runs.
        if (!task.p()) {
            throw task.k();
        }
        // Reads storageRef when the callback runs, so it uses the reference set by the latest
        // upload.
        e.k.b.y.i_2 storageRef = this.uploader.storageRef;
        j_2 source = new j_2<>();
        // The lookup runs on the executor, and the returned value completes once it finishes.
        c0.c.execute(new e.k.b.y.d_2(storageRef, source));
        return source.a_4;
    }

}

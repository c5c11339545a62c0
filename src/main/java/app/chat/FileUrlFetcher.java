package app.chat;

import e.k.a.c.p.i_2;
import e.k.a.c.p.j_2;
import e.k.b.y.c0;

/**
 * used to get downloadable file url
 */

public final class FileUrlFetcher implements e.k.a.c.p.b {

    public final ChatFileUploader uploader;
    public FileUrlFetcher(ChatFileUploader uploader){
        this.uploader = uploader;
    }

    @Override
    public final Object a(i_2 task) throws Exception {
        // A failed task passes its exception on instead of fetching a url.
        if (!task.p()) {
            throw task.k();
        }
        // Uses whatever storageRef the uploader holds at callback time.
        e.k.b.y.i_2 storageRef = this.uploader.storageRef;
        j_2 source = new j_2<>();
        // The url lookup is queued on the executor; the result arrives later through the returned
        // value.
        c0.c.execute(new e.k.b.y.d_2(storageRef, source));
        return source.a_4;
    }
}

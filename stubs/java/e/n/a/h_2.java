// Stand-in for the video compressor library's VideoCompress.CompressListener (shrunk name e.n.a.h_2; the library is
// not served here): the calls the compress task (i_2) makes once it is done, with the callbacks the app's listener
// (PermissionRequestListener) implements.
package e.n.a;

public interface h_2 {
    /** The video was written to the destination. */
    void onSuccess();

    /** The video could not be read or written. */
    void onFail();
}

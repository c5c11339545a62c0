// Stand-in for the video compressor library's VideoCompress.CompressListener (shrunk name e.n.a.h_2; the library is
// not served here). The app's listener (PermissionRequestListener) implements none of its callbacks, so none are
// declared here.
package e.n.a;

public interface h_2 {
}

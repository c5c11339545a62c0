// Stand-in for the localization library's application delegate (shrunk name e.a.a.a.d_2; the library is
// not served here): the application it localizes.
package e.a.a.a;

import android.content.Context;

public class d_2 {
    public final Context application;

    public d_2(Context application) {
        this.application = application;
    }
}

// Stand-in for the localization library's LocalizationActivity (shrunk name e.a.a.b.b; the library is not
// served here): an AppCompatActivity whose context uses the stored locale and which recreates itself when
// that locale changes.
package e.a.a.b;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import d.z.f_2;

public class b extends AppCompatActivity {
    public final Delegate r = new Delegate(this);

    /** The activity whose locale is managed. */
    public static class Delegate {
        public final Activity c;
        public Locale locale;

        public Delegate(Activity activity) {
            this.c = activity;
        }

        /** Takes the stored locale as the one in use, after it has been changed. */
        public void a() {
            locale = e.a.a.a.a.a(c);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(f_2.a(base));
        r.locale = e.a.a.a.a.a(base);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (r.locale != null && !r.locale.equals(e.a.a.a.a.a(this))) {
            recreate();
        }
    }
}

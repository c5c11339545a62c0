// Stand-in for shrunk static helpers (d.z.f_2; the libraries are not served here): a context wrapped in the
// stored locale (localization library) and a tinted drawable (bottom navigation library).
package d.z;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public class f_2 {
    /** The context itself when it already uses the stored locale, else a context configured with it. */
    public static Context a(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = e.a.a.a.a.a(context);
        Configuration configuration = context.getResources().getConfiguration();
        if (locale.equals(configuration.getLocales().get(0))) {
            return context;
        }
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        return context.createConfigurationContext(localized);
    }

    /** The drawable tinted with the color; forceTint clears an earlier tint first. */
    public static Drawable b(Drawable drawable, int color, boolean forceTint) {
        // Without forceTint this stub returns the drawable untinted; the library's helper tints a
        // wrapped, mutated copy instead.
        if (forceTint) {
            drawable.clearColorFilter();
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.invalidateSelf();
        }
        return drawable;
    }
}

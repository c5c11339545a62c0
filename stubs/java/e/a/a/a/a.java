// Stand-in for the localization library's language setting (shrunk name e.a.a.a.a; the library is not
// served here): the chosen locale, kept in the app's shared preferences.
package e.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class a {
    private static final String PREFERENCES = "localization_language";
    private static final String KEY = "language";

    /** The stored locale, or the device's default when none is stored. */
    public static Locale a(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String tag = preferences.getString(KEY, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /** Stores the locale that the app's contexts are wrapped with from now on. */
    public static void b(Context context, Locale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY, locale.toLanguageTag()).apply();
    }
}

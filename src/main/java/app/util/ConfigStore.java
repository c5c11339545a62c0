/*
 * Opens the app-private shared preferences file named qn_sdk_config for the given context and
 * keeps it in a public field.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {

    public SharedPreferences preferences;
    public static ConfigStore instance;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences("qn_sdk_config", Context.MODE_PRIVATE);
    }


}

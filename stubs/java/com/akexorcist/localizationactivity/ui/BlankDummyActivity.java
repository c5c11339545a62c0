// Stand-in for the localization library's BlankDummyActivity (not served here): an empty screen that closes
// at once, started while a recreated activity applies a new locale.
package com.akexorcist.localizationactivity.ui;

import android.app.Activity;
import android.os.Bundle;

public class BlankDummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

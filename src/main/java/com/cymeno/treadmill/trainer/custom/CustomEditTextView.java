/*
 * An edit text that picks a Montserrat font weight from a layout attribute and loads that font
 * from the app's assets when it is built.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.fitway.skale.trainer.R;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.attrs.ViewAttrs;

public class CustomEditTextView extends TextInputEditText {

    public String fontName;

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of ViewAttrs.toolbarAttrs picks the weight: 1 bold, 2 light, 3 medium, 5 thin.
        // Value 0, which is also the default when the attribute is absent, and 4 or any other
        // value give regular.
        TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.toolbarAttrs);
        switch (a.getInteger(0, 0)) {
            case 1:
                fontName = getResources().getString(R.string.Montserrat_Bold);
                break;
            case 2:
                fontName = getResources().getString(R.string.Montserrat_Light);
                break;
            case 3:
                fontName = getResources().getString(R.string.Montserrat_Medium);
                break;
            case 5:
                fontName = getResources().getString(R.string.Montserrat_Thin);
                break;
            default:
                fontName = getResources().getString(R.string.Montserrat_Regular);
                break;
        }
        // The path is font/ plus the chosen string resource plus .ttf; the TypedArray is recycled
        // only after it has been read.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "font/" + fontName + ".ttf");
        setTypeface(tf);
        a.recycle();
    }
}

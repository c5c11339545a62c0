/*
 * A text view that chooses one of five Montserrat font weights from a layout attribute and applies
 * the matching font file from assets.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.fitway.skale.trainer.R;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.attrs.ViewAttrs;

public class CustomFontTextView extends AppCompatTextView {

    public String fontName;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads integer index 0 of ViewAttrs.toolbarAttrs. For example, 2 selects the light string
        // resource, while 0, 4 or an unset attribute fall back to regular.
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
        // The font name from the chosen string resource is wrapped as font/<name>.ttf; the
        // attribute array is recycled after the typeface is set.
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "font/" + fontName + ".ttf");
        setTypeface(tf);
        a.recycle();
    }
}

/*
 * Keeps a user record as a JSON string under the "user" key of the private "trainer_shared_pref"
 * preferences, alongside unrelated static helpers. saveUser writes that JSON through
 * putPreference, loadMember reads it back through getPreference and maps it onto Member with Gson,
 * and clearUser deletes the key. All three use the same preferences file, so the key name ties
 * them together. The other helpers set up a horizontal date picker, cast Glide request managers,
 * probe image streams for orientation and type, and convert strings and sizes.
 */
package app.trainer.util;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.ImageHeaderParser;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.gson.Gson;

import e.h.a.a.glide.GlideRequestManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * Helper functions to handle user session and shared preferences
 */
public final class UserSession {

    /*
            get shared preference string
           */
    public static String getPreference(Context context, String preference) {
        // A missing key yields the empty string rather than null.
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        return sharedPref.getString(preference, "");
    }

    /**
     * Parse failures are printed and turn into a null return, and Gson also returns null for the
     * empty string a missing key yields, so callers must handle null.
     */
    public static Member loadMember(Context context) {
        String json = getPreference(context, "user");
        if (json != null) {
            try {
                return (Member) new Gson().fromJson(json, Member.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean isRtl(View view) {
        int direction = view.getLayoutDirection();
        return direction == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Removes only the "user" key and leaves other preferences in place; apply updates memory at
     * once and writes to disk in the background.
     */
    public static void clearUser(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove("user");
        editor.apply();
    }


    /**
     * Sets a 15-day range, an offset of 3 and colors from resources, then calls init before
     * setting the background and selecting today's date.
     */
    public static void setupPicker(Context context, DatePickerListener listener, HorizontalPicker picker) {
        picker.setListener(listener);
        picker.setDays(15);
        picker.setOffset(3);
        picker.setDateSelectedColor(context.getResources().getColor(R.color.grey_200));
        picker.setDateSelectedTextColor(context.getResources().getColor(R.color.black));
        picker.setMonthAndYearTextColor(context.getResources().getColor(R.color.grey_200));
        picker.setTodayButtonTextColor(context.getResources().getColor(R.color.grey_200));
        picker.setTodayDateTextColor(context.getResources().getColor(R.color.brown_900));
        picker.setTodayDateBackgroundColor(context.getResources().getColor(R.color.voilet_light));
        picker.setUnselectedDayTextColor(context.getResources().getColor(R.color.grey_600));
        picker.setDayOfWeekTextColor(context.getResources().getColor(R.color.grey_200));
        picker.setUnselectedDayTextColor(context.getResources().getColor(R.color.grey_200));
        picker.showTodayButton(true);
        picker.init();
        picker.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

        picker.setDate(new DateTime());
    }


    /**
     * Because apply is asynchronous, the value can be read at once through the same preferences
     * but may not yet be on disk.
     */
    public static void putPreference(Context context, String pref, String val) {
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(pref, val);
        editor.apply();
    }

    /**
     * Stores the object's JSON text under "user", the key loadMember parses back.
     */
    public static void saveUser(Context context, JSONObject user) {
        putPreference(context, "user", user.toString());
    }

    /**
     * The result of Glide.with is cast, so this throws ClassCastException unless that request
     * manager is a GlideRequestManager.
     */
    public static GlideRequestManager getRequestManagerForView(View view) {
        RequestManager requestManager = Glide.with(view);
        return (GlideRequestManager) requestManager;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Null input returns null, and every Java platform must support UTF-8, so the Error branch is
     * not expected to run.
     */
    public static byte[] toUtf8Bytes(String string) {
        if (string == null) {
            return null;
        }
        try {
            return string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
    }

    /**
     * Asks each parser in list order and returns the first orientation other than -1, or -1 when
     * the stream is null or no parser recognizes it.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                          ArrayPool arrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // Wrap the InputStream so that it will always support mark/reset regardless of the source.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes; a parser that reads further may
        // leave reset unable to return to the mark and throw IOException.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);

        int result = -1;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                // Resetting in finally rewinds to the mark even when a parser throws, so each
                // parser starts from the same first byte.
                is.reset();
            }

            if (orientation != -1) {
                result = orientation;
                break;
            }
        }

        return result;
    }

    /**
     * Uses the same search as getImageOrientation, but here the first type other than UNKNOWN
     * wins. UNKNOWN is returned for a null stream or when no parser knows the format.
     */
    public static ImageHeaderParser.ImageType getImageType(
        List<ImageHeaderParser> parsers, InputStream is, ArrayPool arrayPool)
        throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wrap the InputStream so that it will always support mark/reset regardless of the source.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);

        ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                result = type;
                break;
            }
        }

        return result;
    }


    /**
     * The argument order puts max before min. clamp(5, 3, 1) gives min(max(5, 1), 3) = 3, and
     * clamp(0, 3, 1) gives 1.
     */
    public static float clamp(float value, float max, float min) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * True only for a non-null content URI whose authority is the MediaStore authority.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Accepts up to 512 by 384 pixels and rejects Integer.MIN_VALUE in either dimension; 512x384
     * passes, 513x100 does not.
     */
    public static boolean isWithinMaxSize(int outWidth, int outHeight) {
        int MAX_THUMBNAIL_WIDTH = 512;
        int MAX_THUMBNAIL_HEIGHT = 384;
        return outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE && outWidth <= MAX_THUMBNAIL_WIDTH
            && outHeight <= MAX_THUMBNAIL_HEIGHT;
    }

    /**
     * @param dp value in dp
     * @return pixels for density
     */
    public static final int dpToPx(int dp) {
        // Uses the system display metrics, so no Context is needed. The cast truncates: 10 dp at
        // density 2.75 gives 27.5, which returns 27.
        Resources system = Resources.getSystem();
        return (int) (dp * system.getDisplayMetrics().density);
    }


    /**
     * Counts encoded bytes, not chars: "é" has length 1 but gives 2, and null gives 0.
     */
    public static int utf8Length(String sequence) {
        if (sequence != null) {
            try {
                return sequence.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        }
        return 0;
    }



    /**
     * The cast throws ClassCastException unless Glide.with returns a GlideRequestManager.
     */
    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}

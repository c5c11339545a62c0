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
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;

import e.e.a.e_2;
import e.e.a.o.o.b.s;
import e.e.a.u.j_2;
import e.k.c.k_2;

import e.h.a.a.glide.GlideRequestManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Helper functions to handle user session and shared preferences
 */
public final class UserSession {

    /*
            get shared preference string
           */
    public static String getPreference(Context context, String preference) {
        // Every helper here uses this one private preferences file, so renaming it leaves the
        // stored values behind.
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        // A missing key yields an empty string.
        return sharedPref.getString(preference, "");
    }

    /**
     * Parses the stored user JSON into a Member; any parse exception is printed and null is
     * returned.
     */
    public static Member loadMember(Context context) {
        String json = getPreference(context, "user");
        if (json != null) {
            try {
                return (Member) new k_2().b(json, Member.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads the resolved layout direction; only RTL returns true.
     */
    public static boolean isRtl(View view) {
        int direction = view.getLayoutDirection();
        return direction == View.LAYOUT_DIRECTION_RTL;
    }


    /**
     * Removes only the stored user and leaves other preferences in place.
     */
    public static void clearUser(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove("user");
        editor.apply();
    }


    /**
     * Picker fields are set before b() runs; the background and the initial date are applied after
     * it.
     */
    public static void setupPicker(Context context, e.j.a.a.a listener, HorizontalPicker picker) {
        picker.f = listener;
        picker.h = 15;
        picker.i = 3;
        picker.j = context.getResources().getColor(R.color.grey_200);
        picker.k = context.getResources().getColor(R.color.black);
        picker.l = context.getResources().getColor(R.color.grey_200);
        picker.m = context.getResources().getColor(R.color.grey_200);
        picker.p = context.getResources().getColor(R.color.brown_900);
        picker.q = context.getResources().getColor(R.color.voilet_light);
        picker.s = context.getResources().getColor(R.color.grey_600);
        picker.r = context.getResources().getColor(R.color.grey_200);
        picker.s = context.getResources().getColor(R.color.grey_200);
        picker.n = true;
        picker.b();
        picker.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

        picker.setDate(new n.c.a.b());
        picker.c(new e.j.a.a.b(new n.c.a.b()));
    }


    /**
     * apply() updates memory at once and writes to disk in the background, so a failed write is
     * not reported.
     */
    public static void putPreference(Context context, String pref, String val) {
        SharedPreferences sharedPref = context.getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(pref, val);
        editor.apply();
    }

    /**
     * Overwrites any previously saved user.
     */
    public static void saveUser(Context context, JSONObject user) {
        putPreference(context, "user", user.toString());
    }

    /**
     * Scopes the manager to the fragment owning the view, else to its activity, else to the
     * application context; when j_2.g() is true the application context is always used.
     */
    public static GlideRequestManager getRequestManagerForView(View view) {
        Context context = view.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        e.e.a.p.l_2 retriever = e_2.b(context).h;
        e.e.a.k_2 requestManager;
        if (!j_2.g()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = retriever.a(view.getContext());
            if (activity != null) {
                if (activity instanceof d.m.a.e_2) {
                    d.m.a.e_2 fragmentActivity = (d.m.a.e_2) activity;
                    // The map is cleared before and after the walk, so it keeps no views or
                    // fragments between calls.
                    retriever.h.clear();
                    e.e.a.p.l_2.c(fragmentActivity.h0().h(), retriever.h);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up the view tree until a view that belongs to a fragment is found
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.h.getOrDefault(view, null);
                        // The walk stops at a fragment's view, or at a parent that is not a View.
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.h.clear();
                    if (fragment != null) {
                        Objects.requireNonNull(fragment.p(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (j_2.g()) {
                            requestManager = retriever.f(fragment.p().getApplicationContext());
                        } else {
                            d.m.a.j_2 childManager = fragment.s();
                            d.m.a.e_2 hostActivity = fragment.p();
                            View fragmentView;
                            // Treated as visible only if the fragment's view is attached to a
                            // window and VISIBLE, along with the N() and A checks.
                            boolean visible = fragment.N() && !fragment.A && (fragmentView = fragment.G) != null
                                    && fragmentView.getWindowToken() != null
                                    && fragment.G.getVisibility() == View.VISIBLE;
                            requestManager = retriever.i(hostActivity, childManager, fragment, visible);
                        }
                    } else {
                        requestManager = retriever.e(activity);
                    }
                } else {
                    retriever.i.clear();
                    retriever.b(activity.getFragmentManager(), retriever.i);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    // Walk up the view tree until a view that belongs to a fragment is found
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.i.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.i.clear();
                    if (fragment != null) {
                        // A platform fragment without an activity is rejected before any manager
                        // is created.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!j_2.g()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment,
                                    fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    } else {
                        requestManager = retriever.e(activity);
                    }
                }
            } else {
                // With no activity found, the application-context manager is used.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }
        // The cast throws ClassCastException if the retriever returns another manager type.
        return (GlideRequestManager) requestManager;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Null in, null out.
     */
    public static byte[] toUtf8Bytes(String string) {
        if (string == null) {
            return null;
        }
        try {
            // Every Java platform must support UTF-8, so the catch never runs in practice.
            return string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
    }

    /**
     * Tries parsers in list order and returns the first orientation other than -1; returns -1 for
     * a null stream or when no parser matches.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                          e.e.a.o.m.b0.b arrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        // Wrap the InputStream so that it will always support mark/reset regardless of the source.
        if (!is.markSupported()) {
            is = new s(is, arrayPool);
        }

        // 5 * 1024 * 1024 = 5,242,880 bytes; a parser reading past this limit can make reset fail.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);

        int result = -1;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.b(is, arrayPool);
            } finally {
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
     * The first type that is not UNKNOWN wins; returns UNKNOWN for a null stream or when no parser
     * matches.
     */
    public static ImageHeaderParser.ImageType getImageType(
        List<ImageHeaderParser> parsers, InputStream is, e.e.a.o.m.b0.b arrayPool)
        throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Wrap the InputStream so that it will always support mark/reset regardless of the source.
        if (!is.markSupported()) {
            is = new s(is, arrayPool);
        }

        // Same 5,242,880-byte limit as for orientation; reading past it can make reset fail.
        final int MARK_POSITION = 5 * 1024 * 1024;
        is.mark(MARK_POSITION);

        ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.c(is);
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
     * max comes before min, e.g. clamp(12, 10, 0) returns 10; if min exceeds max, max is returned.
     */
    public static float clamp(float value, float max, float min) {
        return Math.min(Math.max(value, min), max);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for content URIs with the MediaStore authority; null gives false.
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isWithinMaxSize(int outWidth, int outHeight) {
        int MAX_THUMBNAIL_WIDTH = 512;
        int MAX_THUMBNAIL_HEIGHT = 384;
        // Integer.MIN_VALUE counts as unknown and fails; e.g. 512x384 passes and 513x384 does not.
        return outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE && outWidth <= MAX_THUMBNAIL_WIDTH
            && outHeight <= MAX_THUMBNAIL_HEIGHT;
    }

    /**
     * @param dp value in dp
     * @return pixels for density
     */
    public static final int dpToPx(int dp) {
        // Uses the system density rather than an activity's and truncates, e.g. 3 dp at density
        // 2.625 gives 7.
        Resources system = Resources.getSystem();
        return (int) (dp * system.getDisplayMetrics().density);
    }


    /**
     * Counts the bytes of the UTF-8 encoding, e.g. "é" counts 2; null gives 0.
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



    public static GlideRequestManager getRequestManager(Context context) {
        // The cast throws ClassCastException if e_2.d returns another manager type.
        return (GlideRequestManager) e_2.d(context);
    }
}

package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.leaderboard.Leaderboard;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for epoch-second and date-string conversion, decimal rounding, app version
 * lookup, permission checks, a server-error toast and leaderboard ordering; the only shared state
 * is the two static format fields.
 */
public class ErrorHandler {
    /**
     * Shared by formatDate; month names come from the device locale read when the class loads.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    /**
     * Layout that parseUtcSeconds reads as UTC, while formatTimestamp writes the same layout in
     * the device zone.
     */
    public static String dateTimePattern = "dd-MM-yyyy HH:mm:ss";

    public static Float roundToDecimals(Float number, int decimals) {
        // Starts at one place and adds one "#" per extra decimal, so decimals 3 gives "#.###", and
        // 0 or 1 both give one place.
        String decimalPlaces = "#.#";
        for (int i = 1; i<decimals;i++){
            decimalPlaces = decimalPlaces + "#";
        }
        // Going through the float's text keeps its short decimal form instead of the widened
        // binary value.
        Double result = Double.valueOf(number.toString());
        DecimalFormat df = new DecimalFormat(decimalPlaces);
        // Rounds toward positive infinity, so 1.231 with 2 decimals becomes 1.24 and -1.239
        // becomes -1.23.
        df.setRoundingMode(RoundingMode.CEILING);
        Log.d("kkkk", decimalPlaces +" : "+ result);
        // DecimalFormat writes the locale's decimal separator; a comma is swapped for a dot so
        // parseDouble accepts it.
        result = Double.parseDouble(df.format(result).replace(",","."));
        return Float.valueOf(result.toString());
    }

    public static String currentTimeSeconds() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * Input is epoch seconds, scaled to milliseconds for Date and shown in the device's current
     * zone.
     */
    public static String formatTimestamp(long times) {
        TimeZone tz = Calendar.getInstance().getTimeZone();
        Log.d("Time zone: " , tz.getDisplayName());
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        format.setTimeZone(tz);
        String dateString = format.format( new Date(times * 1000));
        Log.d("TimeStamp: " , dateString);
        return dateString;
    }

    public static long parseHmsToSeconds(String str) {
        String[] parts = str.split(":");
        // Needs exactly "h:m:s" numbers, e.g. "01:02:03" gives 3600 + 120 + 3 = 3723; fewer parts
        // throw ArrayIndexOutOfBoundsException.
        int hours = Integer.parseInt(parts[0]) * 60 * 60;
        int minutes = Integer.parseInt(parts[1]) * 60;
        int seconds = Integer.parseInt(parts[2]);
        return hours + minutes + seconds;
    }

    public static long parseUtcSeconds(String time) throws ParseException {
        SimpleDateFormat sdfUtc = new SimpleDateFormat(ErrorHandler.dateTimePattern);
        sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdfUtc.parse(time).getTime()/1000;
    }

    public static String getAppVersionName(Context context) {
        // Stays empty when the package lookup throws.
        String versionName = "";
        try {
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean hasPermissions2(Context context, String... permissions) {
        // Below API 23 permissions are granted at install, so this returns true there, and also
        // for a null context or no permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (String permission : permissions) {
                Log.d("CommonMethods", " hasPermissions() : Permission : " + permission + "checkSelfPermission : " + androidx.core.content.ContextCompat.checkSelfPermission(context, permission));
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String formatDate(long time) {
        return dateFormat.format(new Date(time));
    }

    public static String formatWithPattern(long time, String pattern){
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(time);
    }

    public static void showServerError(Context context) {
        Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns null when the text does not match the pattern, so callers must check.
     */
    public static Date parseDate(String dateString, String pattern){
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        Date dat = null;
        try {
            dat = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dat;
    }

    /**
     * Recursive partition with larger calories first and ties kept after the pivot in input order;
     * calories 5, 9, 5, 1 become 9, 5, 5, 1, and recursion depth can reach the list size.
     */
    public static ArrayList<Leaderboard> sortByCalories(ArrayList<Leaderboard> items) {
        // An empty list is returned as the same object; every other call builds new lists.
        if (items.isEmpty()) return items;
        ArrayList<Leaderboard> left = new ArrayList<>();
        ArrayList<Leaderboard> right = new ArrayList<>();
        Leaderboard pivot = items.get(0);
        for (int i = 1; i < items.size(); ++i) {
            Leaderboard current = items.get(i);
            if (current.calories > pivot.calories)
                left.add(current);
            else
                right.add(current);
        }
        ArrayList<Leaderboard> sortedLeft = sortByCalories(left);
        ArrayList<Leaderboard> sortedRight = sortByCalories(right);
        sortedLeft.add(pivot);
        sortedLeft.addAll(sortedRight);
        return sortedLeft;
    }
}

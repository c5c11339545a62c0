/*
 * Converts between the picked "yyyy-M-d H:m" form and ISO "yyyy-MM-dd'T'HH:mm:ss.SSS", with both
 * sides read as UTC. When the class loads, its static block sets UTC as the JVM-wide default time
 * zone. That default also governs formatters built without an explicit zone, including the output
 * formatter in formatIsoDateTime.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PayloadEncoder {
    public static final TimeZone utc = TimeZone.getTimeZone("UTC");
    static {
        // Changes the default zone for the whole process, not just this class.
        TimeZone.setDefault(utc);
        Calendar calendar = new GregorianCalendar(utc);
        // Sets year 1, January, day 1 at midnight, because Calendar months count from 0.
        calendar.set(1, 0, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date startEpoch = calendar.getTime();
        calendar.setTime(new Date(Long.MAX_VALUE));
        Date endEpoch = calendar.getTime();
    }

    /**
     * Turns a picked "yyyy-M-d H:m" date and time into the ISO form the check-in list reads
     * ("yyyy-MM-dd'T'HH:mm:ss.SSS"), in UTC like formatIsoDateTime; an unreadable value is sent as
     * it is.
     */
    public static String encode(String s) {
        // Lenient single-digit fields: a month of 3 and a minute of 7 come out as "03" and "07",
        // with ":00.000" appended for seconds.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-M-d H:m");
        parser.setTimeZone(utc);
        try {
            Date date = parser.parse(s);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            format.setTimeZone(utc);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns the input unchanged, so a bad value reaches the server as typed.
            return s;
        }
    }

    /**
     * Reverse of encode, but a parse failure returns null instead of the input, so callers must
     * handle null.
     */
    public static String formatIsoDateTime(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        format.setTimeZone(utc);
        Date date = null;
        try {
            date = format.parse(s);
            // Has no explicit zone, so it keeps UTC wall-clock time only while the default zone is
            // still UTC.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }
}

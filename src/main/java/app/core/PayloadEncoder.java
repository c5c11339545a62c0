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
        TimeZone.setDefault(utc);
        Calendar calendar = new GregorianCalendar(utc);
        calendar.set(1, 0, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date startEpoch = calendar.getTime();
        calendar.setTime(new Date(Long.MAX_VALUE));
        Date endEpoch = calendar.getTime();
    }

    public static String formatIsoDateTime(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        format.setTimeZone(utc);
        Date date = null;
        try {
            date = format.parse(s);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }
}

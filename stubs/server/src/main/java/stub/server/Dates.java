// Stand-in for the trainer backend (the real one can't be had here): reading the dates the app sends.
package stub.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app sends dates unpadded ("2024-3-7", "2024-3-7 9:5"), ISO ("2024-03-07T09:05:00.000") or URL-encoded; the
 * store keeps "yyyy-MM-dd" for days and "yyyy-MM-dd'T'HH:mm:ss.SSS" for moments (the form the app's lists split).
 * Times are UTC, as the app sets its default zone to UTC.
 */
public class Dates {

    private static final Pattern DATE_TIME =
            Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?.*");
    public static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    /** The moment the text names, or null when it names none. */
    public static LocalDateTime parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        if (s.contains("%")) s = URLDecoder.decode(s, StandardCharsets.UTF_8);
        Matcher m = DATE_TIME.matcher(s);
        if (!m.matches()) return null;
        return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }

    /** "yyyy-MM-dd" of the text, or the text itself when it holds no date. */
    public static String day(String text) {
        LocalDateTime t = parse(text);
        return t == null ? text : t.toLocalDate().toString();
    }

    public static String iso(LocalDateTime t) {
        return t.format(ISO);
    }

    public static String plusDays(String day, long days) {
        return LocalDate.parse(day(day)).plusDays(days).toString();
    }

    public static long millis(LocalDateTime t) {
        return t.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** The UTC day ("yyyy-MM-dd") of an epoch-millisecond instant. */
    public static String dayOf(long millis) {
        return LocalDateTime.ofEpochSecond(millis / 1000, 0, ZoneOffset.UTC).toLocalDate().toString();
    }
}

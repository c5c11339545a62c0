package com.cymeno.treadmill.trainer.model.weighingscalemodel;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the weighing models.
 */
public class DateUtils {

    /**
     * The date at midnight of the given day; month runs from 1 (January) to 12.
     */
    public static Date getDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so the time is midnight rather than the current hour.
        calendar.clear();
        // Calendar months start at 0, so month 1 becomes January.
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}

package com.callavex.galmefen.utils;

import android.content.res.Resources;

import com.callavex.galmefen.R;
import com.callavex.galmefen.GalmefenApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Just a utils class
 *
 */
public class DateUtils {

    /**
     * Dates are compared as yyyyMMdd integers, so a year counts only once its month and day are
     * reached. With years 30 apart and the month-day still ahead, the difference is just under
     * 300000 and divides to 29. A future date gives zero or a negative count.
     */
    public static int yearsSince(Date date) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        final int currentYearMonthDayAsInteger = Integer.parseInt(sdf.format(new Date()));
        final int dateYearMonthDayAsInteger = Integer.parseInt(sdf.format(date));

        return (currentYearMonthDayAsInteger - dateYearMonthDayAsInteger) / 10000;
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of years between timeStamp1 and timeStamp2
     */
    public static int yearsBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        // One year is taken as 365 days (31,536,000,000 ms), and leap days are ignored.
        return (int) (difference / 31536000000L);
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of months between timeStamp1 and timeStamp2
     */
    public static int monthsBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        // One month is taken as 30 days (2,592,000,000 ms).
        return (int) (difference / 2592000000L);
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of days between timeStamp1 and timeStamp2
     */
    public static int daysBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        return (int) (difference / 86400000L);
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of hours between timeStamp1 and timeStamp2
     */
    public static int hoursBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        return (int) (difference / 3600000L);
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of minutes between timeStamp1 and timeStamp2
     */
    public static int minutesBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        return (int) (difference / 60000L);
    }

    /**
     *
     * @param timeStamp1
     * @param timeStamp2
     * @return number of seconds between timeStamp1 and timeStamp2
     */
    private static int secondsBetween(long timeStamp1, long timeStamp2) {
        long difference = absoluteDifference(timeStamp1, timeStamp2);
        return (int) (difference / 1000L);
    }

    /**
     * @param millis - timestamp in milliseconds
     * @return string difference between the timestamp and now with words like "5 years ago"
     */
    public static String getStringDifference(long millis) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        Long lon = Long.valueOf(calendar.getTimeInMillis());
        return getDifferenceString(millis, lon);
    }

    /**
     * @param year     - first timestamp in milliseconds
     * @param calendar - second timestamp in milliseconds
     * @return string difference between two timestamps with words like "5 years ago"
     */
    private static String getDifferenceString(long year, long calendar) {
        // Units are tried from largest to smallest and the first non-zero one wins. Smaller units
        // are therefore only reached for differences under 30 days, well within int. Returns null
        // when the timestamps are less than one second apart.
        final Resources res = GalmefenApplication.getInstance().getResources();
        int years = yearsBetween(year, calendar);
        if (years > 0) {
            return String.format(Locale.US, res.getString(R.string.years_ago), years);
        }

        int months = monthsBetween(year, calendar);
        if (months > 0) {
            return String.format(Locale.US, res.getString(R.string.months_ago), months);
        }

        int days = daysBetween(year, calendar);
        if (days > 0) {
            return String.format(Locale.US, res.getString(R.string.days_ago), days);
        }

        int hours = hoursBetween(year, calendar);
        if (hours > 0) {
            return String.format(Locale.US, res.getString(R.string.hours_ago), hours);
        }

        int minutes = minutesBetween(year, calendar);
        if (minutes > 0) {
            return String.format(Locale.US, res.getString(R.string.minutes_ago), minutes);
        }

        int seconds = secondsBetween(year, calendar);
        if (seconds > 0) {
            return String.format(Locale.US, res.getString(R.string.seconds_ago), seconds);
        }

        return null;
    }

    /**
     * Argument order does not matter, so past and future timestamps give the same counts.
     */
    private static long absoluteDifference(long timeStamp1, long timeStamp2) {
        return Math.abs(timeStamp1 - timeStamp2);
    }

    public static long getCurrentTimeInSeconds() {
        return new Date().getTime() / 1000;
    }

    public static String now() {
        try {
            final Calendar cal = Calendar.getInstance();
            return new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.US).format(cal.getTime());
        } catch (Throwable ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Format a time for the player.
     *
     * @param milliseconds from the player
     * @return minutes:seconds
     */
    public static String playerTimeFormat(final long milliseconds) {
        final int seconds = (int) (milliseconds / 1000);
        // Hours are not shown because minutes wrap at 60: 3,725,000 ms gives "02:05".
        return String.format(Locale.US, "%02d:%02d", (seconds / 60) % 60, seconds % 60);
    }
}

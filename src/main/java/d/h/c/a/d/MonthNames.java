/*
 * Gives three-letter month labels fixed to the US locale, so they do not follow the device
 * language.
 */
package d.h.c.a.d;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Short English month names for the history rows.
 */
public class MonthNames {
    /**
     * month is zero-based, as Calendar.MONTH gives it (0 is "Jan").
     */
    public static String shortName(int month) {
        // Values 0 to 11 map to "Jan" through "Dec"; a negative month throws
        // ArrayIndexOutOfBoundsException.
        return DateFormatSymbols.getInstance(Locale.US).getShortMonths()[month];
    }
}

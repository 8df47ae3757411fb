package d.h.c.a.d;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The app's date helper: short English month names for the history rows.
 */
public class c_2 {
    /**
     * month is zero-based, as Calendar.MONTH gives it (0 is "Jan").
     */
    public static String b(int month) {
        return DateFormatSymbols.getInstance(Locale.US).getShortMonths()[month];
    }
}

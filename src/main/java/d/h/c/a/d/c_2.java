package d.h.c.a.d;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * The app's helper: analytics events and short English month names for the history rows.
 */
public class c_2 {
    /**
     * Logs a named app event (a7.AnalyticsLogger does the logging).
     */
    public static void e(String event) {
        a7.AnalyticsLogger.logEvent(event);
    }

    /**
     * month is zero-based, as Calendar.MONTH gives it (0 is "Jan").
     */
    public static String b(int month) {
        return DateFormatSymbols.getInstance(Locale.US).getShortMonths()[month];
    }
}

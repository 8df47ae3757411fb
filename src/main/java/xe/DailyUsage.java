/*
 * Pairs a day with a count; both public fields are mutable and hold whatever the constructor is
 * given.
 */
package xe;

import java.util.Date;

/** Detections made on one day (stored as JSON under "translate_per_day"). */
public class DailyUsage {
    public Date date;
    public long count;

    public DailyUsage(Date date, long count) {
        this.date = date;
        this.count = count;
    }
}

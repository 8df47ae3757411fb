/*
 * Orders ResolveInfo entries alphabetically by the label of the application that owns each
 * activity, loaded through the context's PackageManager. The labels are compared with
 * case-sensitive String.compareTo.
 */
package app.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

public final class AppLabelComparator implements Comparator {
    public final Context context;

    public AppLabelComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(Object a, Object b) {
        // This is a raw Comparator, so an element that is not a ResolveInfo throws
        // ClassCastException here.
        ResolveInfo r1 = (ResolveInfo) a;
        ResolveInfo r2 = (ResolveInfo) b;
        ApplicationInfo o1 = r1.activityInfo.applicationInfo;
        ApplicationInfo o2 = r2.activityInfo.applicationInfo;

        return o1.loadLabel(context.getPackageManager()).toString().compareTo(o2.loadLabel(context.getPackageManager()).toString());
    }
}

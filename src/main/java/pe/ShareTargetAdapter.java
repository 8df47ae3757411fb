/*
 * A BaseAdapter over a fixed ResolveInfo array. The array length is the row count, and each item's
 * position is also its id. getView fills the platform's activity_list_item row with the icon and
 * label loaded through the PackageManager.
 */
package pe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The share-target chooser's rows: each app's icon and label.
 */
public final class ShareTargetAdapter extends BaseAdapter {
    public final Context context;
    public final ResolveInfo[] targets;

    public ShareTargetAdapter(Context context, ResolveInfo[] targets) {
        this.context = context;
        this.targets = targets;
    }

    @Override
    public int getCount() {
        return targets.length;
    }

    @Override
    public ResolveInfo getItem(int position) {
        return targets[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its icon and text are replaced, so a few
        // inflated rows can serve the whole list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.activity_list_item, parent, false);
        PackageManager pm = context.getPackageManager();
        ResolveInfo target = targets[position];
        ((ImageView) row.findViewById(android.R.id.icon)).setImageDrawable(target.loadIcon(pm));
        ((TextView) row.findViewById(android.R.id.text1)).setText(target.loadLabel(pm));
        return row;
    }
}

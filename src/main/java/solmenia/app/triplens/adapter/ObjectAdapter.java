/*
 * Shows detected object names as chips and highlights the one at selectedIndex. When AdSettings is
 * enabled, every name is shown. Otherwise at most two names are shown, followed by a "See More"
 * chip. Clicking a name chip moves the highlight and reports its index, clicking "See More" calls
 * onSeeMoreClicked, and long-clicking a name chip reports the name.
 */
package solmenia.app.triplens.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import app.ads.AdSettings;

import java.util.List;

public class ObjectAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> items;
    /**
     * Starts at 0, so the first chip is highlighted before any click. onClick skips refreshing the
     * old row only when this is -1.
     */
    public int selectedIndex = 0;

    public ObjectActionListener listener;

    public interface ObjectActionListener {
        void onObjectClicked(int index);
        void onObjectLongClicked(String object);
        void onSeeMoreClicked();
    }

    public ObjectAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // With AdSettings disabled, 5 names give 3 rows (two names and "See More"), and an empty
        // list gives one row with only "See More".
        return AdSettings.getInstance().isEnabled() ? items.size() : 1 + Math.min(2, items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks "See More" and occurs only on the last row when AdSettings is disabled;
        // every other row is type 0. The count here repeats getItemCount and must stay equal to
        // it.
        return position == (AdSettings.getInstance().isEnabled() ? items.size() : 1 + Math.min(2, items.size())) - 1 && !AdSettings.getInstance().isEnabled() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_object_item, parent, false);
        return new ObjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ObjectViewHolder viewHolder = (ObjectViewHolder) holder;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                String object = items.get(position);
                viewHolder.textView.setText(object);
                // Background and text color both follow selectedIndex, so a recycled chip loses
                // any earlier highlight.
                viewHolder.textView.setBackground(ContextCompat.getDrawable(context, position == selectedIndex ? R.drawable.rounded_corner_selected : R.drawable.rounded_corner_normal));
                viewHolder.textView.setTextColor(ContextCompat.getColor(context, position == selectedIndex ? R.color.white : R.color.darkGray));
                break;
            case 1:
                viewHolder.textView.setText("See More");
                viewHolder.textView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_corner_premium));
                viewHolder.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            default:
                break;
        }
    }

    class ObjectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView textView;

        public ObjectViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                switch (getItemViewType()) {
                    case 0:
                        // The listener is called before the refresh. Both the old and new rows are
                        // then refreshed so the highlight moves.
                        int oldIndex = selectedIndex;
                        selectedIndex = getAdapterPosition();
                        listener.onObjectClicked(getAdapterPosition());
                        if (oldIndex != -1) {
                            notifyItemChanged(oldIndex);
                        }
                        notifyItemChanged(selectedIndex);
                        break;
                    case 1:
                        listener.onSeeMoreClicked();
                        break;
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                // "See More" returns false, so its long press is not consumed.
                if (getItemViewType() != 0) {
                    return false;
                }
                String object = items.get(getAdapterPosition());
                listener.onObjectLongClicked(object);
            }
            return true;
        }
    }
}

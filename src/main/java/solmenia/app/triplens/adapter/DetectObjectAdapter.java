/*
 * Shows a list of Phrase records as rows with a language pair, a relative or absolute time, a
 * thumbnail request and a type icon, and tracks a selection mark on each Phrase. Rows are bound
 * from the shared items list by position, and the archived flag on each Phrase serves as the
 * selection mark that drives the selectedLayout overlay. A long click turns on selection mode,
 * after which clicks toggle archived instead of opening the item. Outside selection mode, clicks
 * go through the listener, cast to ObjectAdapterListener, to the item listener of its fragment.
 */
package solmenia.app.triplens.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import com.bumptech.glide.Glide;

import d.h.c.a.d.MonthNames;

import app.adapter.DetectListener;
import app.model.Phrase;
import app.translate.listeners.ObjectAdapterListener;
import app.translate.modes.ContentType;

import solmenia.app.triplens.fragment.RecyclerViewFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DetectObjectAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Phrase> items;

    /**
     * A long click sets this to true. While it is true, a click toggles the row's archived flag
     * instead of passing the item on.
     */
    public boolean inSelectionMode = false;

    /**
     * When true, the row time comes from getStarredAt instead of getCreatedAt.
     */
    public boolean useCapturedDate;

    /**
     * Clicks cast this to ObjectAdapterListener to reach its fragment, so it must be that type
     * when set. If it is null, clicks outside selection mode do nothing.
     */
    public SelectionListener listener;

    /**
     * Declares no methods and serves only as the declared type of listener.
     */
    public interface SelectionListener {

    }

    public DetectObjectAdapter(Context context, List<Phrase> items, boolean useCapturedDate) {
        this.context = context;
        this.items = items;
        this.useCapturedDate = useCapturedDate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the inflater does not apply the root's layout
        // parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_detect_item, null);
        return new DetectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetectViewHolder viewHolder = (DetectViewHolder) holder;

        Phrase item = items.get(position);

        String sourceName = item.getSourceLanguage().getLocalizedName();
        String targetName = item.getTargetLanguage().getLocalizedName();
        String language = "";

        // If the source and target names match, only the target is shown, as "to X". Otherwise the
        // text is "X to Y".
        if (!sourceName.equals(targetName)) {
            language = String.format("%s to %s", sourceName, targetName);
        } else {
            language = String.format("to %s", targetName);
        }
        viewHolder.languageTextView.setText(language);

        Date createdAt = this.useCapturedDate ? item.getStarredAt() : item.getCreatedAt();
        Date today = new Date();

        // Both dates are formatted as month-year, so the nested checks below run only when the
        // phrase falls in the current calendar month and year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-yyyy");
        String oldDate = simpleDateFormat.format(createdAt);
        String newDate = simpleDateFormat.format(today);

        String timeAgo = "";

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(createdAt);

        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(today);

        int y2 = calendar.get(Calendar.YEAR);
        int y1 = todayCalendar.get(Calendar.YEAR);

        // Only the created month is read here. Calendar.MONTH is zero-based and is passed to MonthNames.shortName
        // as it is.
        int m2 = calendar.get(Calendar.MONTH);
        int d2 = calendar.get(Calendar.DAY_OF_MONTH);
        int d1 = todayCalendar.get(Calendar.DAY_OF_MONTH);

        int hh2 = calendar.get(Calendar.HOUR_OF_DAY);
        int hh1 = todayCalendar.get(Calendar.HOUR_OF_DAY);

        int mm2 = calendar.get(Calendar.MINUTE);
        int mm1 = todayCalendar.get(Calendar.MINUTE);

        // A different month falls through to an absolute date. Within the same month, the day and
        // hour are compared next.
        if (oldDate.equals(newDate)) {
            if (d1 == d2) {
                if (hh1 == hh2) {
                    // The difference uses clock minutes within the same hour. For example, 14:05
                    // to 14:12 gives "7 minutes ago", and 0 gives "Few seconds ago".
                    mm1 -= mm2;
                    if (mm1 < 1) {
                        timeAgo = "Few seconds ago";
                    } else {
                        timeAgo += String.valueOf(mm1);
                        timeAgo += " minutes ago";
                    }
                } else {
                    // Whole hours of elapsed time, or minutes under an hour: 13:59 then 14:01
                    // gives "2 minutes ago".
                    long minutes = (today.getTime() - createdAt.getTime()) / 60000;
                    timeAgo += minutes < 60 ? minutes + " minutes ago" : (minutes / 60) + " hours ago";
                }
            } else if ((d1 - d2) == 1) {
                long diffTime = (today.getTime() - createdAt.getTime());
                diffTime /= 60000;
                int hours = (int) (diffTime / 60);
                if (hours == 0){
                    // The %02d format pads with a zero, so 5 minutes shows as "05 minutes ago".
                    timeAgo = String.format("%02d minutes ago", (int) diffTime);
                } else {
                    // Under 24 hours reads as "N hours ago". From 24 hours on, the created clock
                    // time is shown: created at 08:10 and read 25 hours later gives "Yesterday at
                    // 08:10".
                    timeAgo = hours < 24 ? String.format("%02d hours ago", hours): String.format("Yesterday at %02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                }
            } else {
                // Two or more days back in the same month: day, month text from MonthNames.shortName, and time,
                // with no year.
                timeAgo = String.format("%02d %s at %02d:%02d", calendar.get(Calendar.DAY_OF_MONTH), MonthNames.shortName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            }
        } else {
            // A different month in the same year shows day, short month name and time. A different
            // year also adds the four-digit year after the month text.
            timeAgo = y1 == y2 ? String.format("%02d %s at %02d:%02d", calendar.get(Calendar.DAY_OF_MONTH), MonthNames.shortName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)) : String.format("%02d %s %s at %02d:%02d", calendar.get(Calendar.DAY_OF_MONTH), MonthNames.shortName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
        viewHolder.timeTextView.setText(timeAgo);

        // Request the image at 400x400; the listener receives the result
        byte[] imageData = item.getImageData();
        // Each bind makes a new DetectListener that holds this adapter and this holder.
        DetectListener requestListener = new DetectListener(this, viewHolder);
        Glide.with(context).asBitmap().centerCrop().load(imageData).override(400, 400).listener(requestListener).submit();

        // Object content is detected by comparing getTypeVision with the string form of
        // ContentType.object. Anything else gets the document or text icon depending on
        // isDocument.
        viewHolder.typeImageView.setImageDrawable(ContextCompat.getDrawable(context, item.getTypeVision().equals(ContentType.object.toString()) ? R.drawable.ic_object : (item.isDocument() ? R.drawable.ic_document : R.drawable.ic_text)));
        // The overlay is set on every bind because holders are recycled. Without this line, a
        // reused holder would keep the previous row's mark.
        viewHolder.selectedLayout.setVisibility(item.archived ? View.VISIBLE : View.GONE);
    }

    /**
     * This is an inner class, so its handlers read the adapter's items, inSelectionMode and
     * listener directly. ButterKnife.bind fills the six view fields through the matching
     * ViewBinding.
     */
    public class DetectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public RelativeLayout contentLayout;
        public ImageView thumbnailImageView;
        public ImageView typeImageView;
        public TextView languageTextView;
        public TextView timeTextView;
        public FrameLayout selectedLayout;

        public DetectViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int index = getAdapterPosition();
            // NO_POSITION means the row has no adapter position at the moment, so the click is
            // ignored.
            if (index == RecyclerView.NO_POSITION) return;
            if (inSelectionMode) {
                Phrase item = items.get(index);
                // Only the model flag and this holder's overlay change. No notify call is made, so
                // other holders are untouched.
                item.archived = !item.archived;
                selectedLayout.setVisibility(item.archived ? View.VISIBLE : View.GONE);
            } else if (listener != null) {
                ObjectAdapterListener adapterListener = (ObjectAdapterListener) listener;
                // The index is checked against the fragment's own list, not items, because the
                // Phrase handed to onItemSelected is taken from that list.
                if (RecyclerViewFragment.getItemListener(adapterListener.fragment) != null && index >= 0
                        && index < RecyclerViewFragment.getItems(adapterListener.fragment).size()) {
                    RecyclerViewFragment.getItemListener(adapterListener.fragment)
                            .onItemSelected((Phrase) RecyclerViewFragment.getItems(adapterListener.fragment).get(index));
                }
            }
        }

        /**
         * A long click always marks the item selected. onListCleared is called only on the
         * first entry into selection mode.
         */
        @Override
        public boolean onLongClick(View view) {
            int index = getAdapterPosition();
            // Returning true even here consumes the long press, so no click follows it.
            if (index == RecyclerView.NO_POSITION) return true;

            Phrase item = items.get(index);
            if (!item.archived) {
                item.archived = true;
                selectedLayout.setVisibility(View.VISIBLE);
            }
            if (!inSelectionMode) {
                inSelectionMode = true;
                if (listener != null) {
                    ObjectAdapterListener adapterListener = (ObjectAdapterListener) listener;
                    // inSelectionMode is already true at this point, whether or not the fragment
                    // has an item listener.
                    if (RecyclerViewFragment.getItemListener(adapterListener.fragment) != null)
                        RecyclerViewFragment.getItemListener(adapterListener.fragment).onListCleared();
                }
            }
            return true;
        }
    }
}

/*
 * Lists stored detections for either the recent-history tab or the starred tab, chosen by the
 * "is_starred_fragment" argument. onCreate loads items from RealmDataStore, and
 * DetectObjectAdapter shows them in a vertical list. A left swipe asks for confirmation and hands
 * the position to ItemActionListener. In multi-selection, the archived flag on each Phrase marks
 * the chosen rows. deleteSelected then removes those rows and clears their flags in storage. Every
 * change to the list is followed by updateEmptyView, which shows the empty layout when no items
 * remain.
 */
package solmenia.app.triplens.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import solmenia.app.triplens.adapter.DetectObjectAdapter;

import app.ads.DialogHelper;
import app.ads.RealmDataStore;
import app.model.Phrase;
import app.translate.listeners.ItemActionListener;
import app.translate.listeners.ObjectAdapterListener;
import app.view.SwipeCallback;

import app.translate.modes.ContentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecyclerViewFragment extends Fragment implements SwipeCallback.SwipeListener {
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public ImageView emptyImageView;
    public TextView emptyTextView;

    public RecyclerFragmentListener listener;
    public DetectObjectAdapter adapter;
    /**
     * Rows currently shown. reloadData fills it through the type filter, while onCreate and
     * reloadIfPending load it unfiltered.
     */
    public List<Phrase> items = new ArrayList<>();
    public boolean starredMode = false;
    /**
     * These four strings are filled from resources by RecyclerViewFragment_ViewBinding, so they
     * are null until bind runs in onCreateView.
     */
    public String recentEmptyString;
    public String starredEmptyString;
    public String deleteString;
    public String confirmDeleteMsg;
    public boolean loaded = false;
    /**
     * Consumed and reset by reloadIfPending.
     */
    public boolean reloadPending = false;
    /**
     * The history screen's filter chips: only detections of these types are listed; empty lists
     * every type.
     */
    public Set<ContentType> selectedItems = new HashSet<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof RecyclerFragmentListener)
            listener = (RecyclerFragmentListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnRecyclerFragmentListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null)
            starredMode = getArguments().getBoolean("is_starred_fragment");

        // Clearing before addAll makes the list hold exactly the store's current result for this
        // tab.
        items.clear();
        items.addAll(RealmDataStore.getInstance().getDetections(starredMode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Built in onViewCreated because it needs the bound recyclerView.
        adapter = new DetectObjectAdapter(getActivity(), items, starredMode);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.listener = new ObjectAdapterListener(this);

        // swipe to the left only
        new ItemTouchHelper(new SwipeCallback(0, ItemTouchHelper.LEFT, this)).attachToRecyclerView(this.recyclerView);

        // The empty-state picture and message depend on which tab this fragment is.
        emptyImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), starredMode ? R.drawable.ic_empty_starred : R.drawable.ic_empty_history));
        emptyTextView.setText(starredMode ? starredEmptyString : recentEmptyString);

        updateEmptyView();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        if (viewHolder instanceof DetectObjectAdapter.DetectViewHolder) {
            // The position is read from the holder, and the confirm dialog's listener carries it
            // to the delete.
            int adapterPosition = viewHolder.getAdapterPosition();
            // The dialog has no title; only the message and the delete button label are passed.
            DialogHelper.getInstance().showConfirmDialog(getContext(), null, confirmDeleteMsg, deleteString,
                new ItemActionListener(this, adapterPosition));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * position must be valid in both fragment.items and adapter.items. The row is removed and
     * the empty view updated before storage changes.
     */
    public static void deleteItem(RecyclerViewFragment fragment, int position) {
        // The item is read before the adapter row is removed, because storage needs it after the
        // screen has changed.
        Phrase currentDetection = fragment.items.get(position);
        DetectObjectAdapter adapter = fragment.adapter;
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        fragment.updateEmptyView();
        // Starred tab: a detection still in the history only loses its star (updated with false and
        // the current date), and any other is deleted. Recent tab: a starred detection only leaves
        // the history, and any other is deleted.
        if (fragment.starredMode) {
            if (currentDetection.isHistory()) {
                RealmDataStore.getInstance().updateDetection(currentDetection, false, new Date());
            } else
                RealmDataStore.getInstance().deleteDetection(currentDetection);
        } else {
            if (currentDetection.isStarred()) {
                RealmDataStore.getInstance().setDetectionInHistory(currentDetection, false);
            } else
                RealmDataStore.getInstance().deleteDetection(currentDetection);
        }
    }

    /**
     * The archived flag doubles as the multi-selection mark.
     */
    public final void setAllSelected(boolean selected) {
        for (Phrase detection : items) {
            detection.archived = selected;
        }
    }

    public void deleteSelected() {
        ArrayList<Phrase> toBeDeleted = new ArrayList<>();
        // Example: out of 5 items, those 2 with archived true go into toBeDeleted and the other 3
        // stay.
        for (Phrase detection : items) {
            if (detection.archived) {
                toBeDeleted.add(detection);
            }
        }

        // removeAll compares with equals, so every entry equal to a marked item is removed.
        items.removeAll(toBeDeleted);
        // Selection mode ends before the full refresh, so every row is redrawn outside it.
        adapter.inSelectionMode = false;
        adapter.notifyDataSetChanged();
        updateEmptyView();

        // Storage is updated after the screen, and starredMode tells the store which tab's flag to
        // clear.
        RealmDataStore.getInstance().clearDetectionFlags(toBeDeleted, starredMode);
    }

    public void cancelSelection() {
        adapter.inSelectionMode = false;
        // Clears every mark so that the next selection starts empty.
        setAllSelected(false);
        adapter.notifyDataSetChanged();
    }

    public final void updateEmptyView() {
        emptyLayout.setVisibility((items.size() == 0) ? View.VISIBLE : View.GONE);
    }

    public void reloadIfPending() {
        if (reloadPending) {
            // The flag is cleared first, so a second call does nothing until it is set again. This
            // path ignores selectedItems.
            reloadPending = false;
            items.clear();
            items.addAll(RealmDataStore.getInstance().getDetections(starredMode));
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    /**
     * Lists the stored detections again, keeping only the types in selectedItems.
     */
    public void reloadData() {
        items.clear();
        for (Phrase detection : RealmDataStore.getInstance().getDetections(starredMode)) {
            // Example: with selectedItems {document}, only detections that typeOf reads as
            // document are kept. An empty set keeps all of them.
            if (selectedItems.isEmpty() || selectedItems.contains(typeOf(detection))) {
                items.add(detection);
            }
        }
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void updateSelection() {
        reloadData();
    }

    // Same reading as the row's type icon in DetectObjectAdapter.
    public static ContentType typeOf(Phrase detection) {
        // A detection is an object when its vision-type string equals ContentType.object's name.
        // Otherwise isDocument chooses between document and text.
        if (detection.getTypeVision().equals(ContentType.object.toString())) return ContentType.object;
        return detection.isDocument() ? ContentType.document : ContentType.text;
    }

    /**
     * Static accessors that other classes use to reach the listener and the item list.
     */
    public static RecyclerFragmentListener getItemListener(RecyclerViewFragment fragment) {
        return fragment.listener;
    }

    public static List<Phrase> getItems(RecyclerViewFragment fragment) {
        return fragment.items;
    }

    public interface RecyclerFragmentListener {
        void onItemSelected(Phrase item);
        void onListCleared();
    }
}

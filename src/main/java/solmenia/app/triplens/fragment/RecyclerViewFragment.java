package solmenia.app.triplens.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.h_2;
import b.t.a.x;

import butterknife.ButterKnife;

import camera.translator.realtime.R;

import solmenia.app.triplens.adapter.DetectObjectAdapter;

import app.ads.DialogHelper;
import app.ads.RealmDataStore;
import app.model.Phrase;
import app.translate.listeners.ItemActionListener;
import app.translate.listeners.ObjectAdapterListener;
import app.view.SwipeCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List of saved detections, either recent or starred depending on the "is_starred_fragment"
 * argument. The host must implement RecyclerFragmentListener.
 */
public class RecyclerViewFragment extends h_2 implements SwipeCallback.SwipeListener {
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public ImageView emptyImageView;
    public TextView emptyTextView;

    public RecyclerFragmentListener listener;
    public DetectObjectAdapter adapter;
    public List<Phrase> items = new ArrayList<>();
    public boolean starredMode = false;
    public String recentEmptyString;
    public String starredEmptyString;
    public String deleteString;
    public String confirmDeleteMsg;
    public boolean loaded = false;
    public boolean reloadPending = false;

    @Override
    public void a(Context context) {
        super.a(context);

        if (context instanceof RecyclerFragmentListener)
            listener = (RecyclerFragmentListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnRecyclerFragmentListener");
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // starredMode must be read before loading, because it picks which detections are fetched.
        if (i != null)
            starredMode = i.getBoolean("is_starred_fragment");

        // Cleared first so that calling this again does not duplicate entries.
        items.clear();
        items.addAll(RealmDataStore.getInstance().getDetections(starredMode));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        ButterKnife.a(this, view);

        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        adapter = new DetectObjectAdapter(m(), items, starredMode);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(t(), LinearLayoutManager.VERTICAL, false));
        adapter.listener = new ObjectAdapterListener(this);

        // swipe to the left only
        x itemTouchHelper = new x(new SwipeCallback(0, 4, this));

        // attach the swipe helper to the list, detaching it from any previous one
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView attachedView = itemTouchHelper.r;
        if (attachedView != recyclerView) {
            if (attachedView != null) {
                // Removes exactly the three registrations added below. The pairs must stay
                // matched.
                attachedView.b((RecyclerView.h_2) itemTouchHelper);
                itemTouchHelper.r.b(app.language.B);
                itemTouchHelper.r.b((RecyclerView.k) itemTouchHelper);
                for (int index = itemTouchHelper.p.size() - 1; index >= 0; index--) {
                    x.c_2 recoverAnimation = itemTouchHelper.p.get(0);
                    itemTouchHelper.m.a(itemTouchHelper.r, recoverAnimation.e);
                }
                itemTouchHelper.p.clear();
                itemTouchHelper.x_2 = null;
                itemTouchHelper.y = -1;
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    itemTouchHelper.t = null;
                }
                x.b_2 gestureListener = itemTouchHelper.A_2;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.A_2 = null;
                }
                if (itemTouchHelper.z != null) {
                    itemTouchHelper.z = null;
                }
            }
            itemTouchHelper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Swipe escape velocities come from dimension resources and so scale with screen
                // density.
                itemTouchHelper.f = resources.getDimension(b.t.a_2.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(b.t.a_2.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop is read from the attached list's context.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.a((RecyclerView.h_2) itemTouchHelper);
                itemTouchHelper.r.a(app.language.B);
                itemTouchHelper.r.a((RecyclerView.k) itemTouchHelper);
                itemTouchHelper.A_2 = itemTouchHelper.new b_2();
                itemTouchHelper.z = new b.h.i.c_2(itemTouchHelper.r.getContext(), itemTouchHelper.A_2);
            }
        }

        emptyImageView.setImageDrawable(b.h.b.a_2.c(t(), starredMode ? R.drawable.ic_empty_starred : R.drawable.ic_empty_history));
        emptyTextView.setText(starredMode ? starredEmptyString : recentEmptyString);

        updateEmptyView();
    }

    @Override
    public void onSwiped(RecyclerView.x viewHolder, int direction, final int position) {
        if (viewHolder instanceof DetectObjectAdapter.DetectViewHolder) {
            // The swipe only asks for confirmation. ItemActionListener receives the adapter
            // position for the deletion that follows.
            int adapterPosition = viewHolder.n();
            DialogHelper.getInstance().showConfirmDialog(t(), null, confirmDeleteMsg, deleteString,
                new ItemActionListener(this, adapterPosition));
        }
    }

    @Override
    public void Y() {
        I = true;

        listener = null;
    }

    /**
     * position must be valid in both fragment.items and adapter.detections. The row is removed and
     * the empty view updated before storage changes.
     */
    public static void deleteItem(RecyclerViewFragment fragment, int position) {
        Phrase currentDetection = fragment.items.get(position);
        DetectObjectAdapter adapter = fragment.adapter;
        adapter.detections.remove(position);
        adapter.a_5.b(position, 1);
        fragment.updateEmptyView();
        // Starred tab: a starred detection is updated with false and the current date, and any
        // other is deleted. Recent tab: a pinned detection only has its starred flag cleared, and
        // any other is deleted.
        if (fragment.starredMode) {
            if (currentDetection.getStarredValue()) {
                RealmDataStore.getInstance().updateDetection(currentDetection, false, new Date());
            } else
                RealmDataStore.getInstance().deleteDetection(currentDetection);
        } else {
            if (currentDetection.getPinned()) {
                RealmDataStore.getInstance().setDetectionStarred(currentDetection, false);
            } else
                RealmDataStore.getInstance().deleteDetection(currentDetection);
        }
    }

    public final void setAllSelected(boolean selected) {
        for (Phrase detection : items) {
            // archived is used as the selection mark that deleteSelected reads.
            detection.archived = selected;
        }
    }

    public void deleteSelected() {
        // Collected first, then removed in bulk, because removing while iterating items would
        // throw ConcurrentModificationException.
        ArrayList<Phrase> toBeDeleted = new ArrayList<>();
        for (Phrase detection : items) {
            if (detection.archived) {
                toBeDeleted.add(detection);
            }
        }

        items.removeAll(toBeDeleted);
        adapter.inSelectionMode = false;
        adapter.a_5.a();
        updateEmptyView();

        // Storage is updated after the list and selection mode have been reset.
        RealmDataStore.getInstance().clearDetectionFlags(toBeDeleted, starredMode);
    }

    public void cancelSelection() {
        adapter.inSelectionMode = false;
        // Clears the marks so a later deleteSelected cannot pick up stale selections.
        setAllSelected(false);
        adapter.a_5.a();
    }

    /**
     * Must be called after every change to items.
     */
    public final void updateEmptyView() {
        emptyLayout.setVisibility((items.size() == 0) ? View.VISIBLE : View.GONE);
    }

    public void reloadIfPending() {
        if (reloadPending) {
            // The flag is cleared up front, so each request reloads the list only once.
            reloadPending = false;
            items.clear();
            items.addAll(RealmDataStore.getInstance().getDetections(starredMode));
            adapter.a_5.a();
            updateEmptyView();
        }
    }

    public interface RecyclerFragmentListener {
        void onItemSelected(Phrase item);
        void onListCleared();
    }
}

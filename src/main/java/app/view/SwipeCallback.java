/*
 * Adapts ItemTouchHelper's swipe events to a listener that also receives the row's adapter
 * position.
 */
package app.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-only touch callback for a list: rows are not moved, and a swipe is handed to the listener
 * with the row's adapter position.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final SwipeListener listener;

    public SwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so only swipes take effect even if drag directions
        // are given.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe ends, so it reflects the adapter's current order
        // rather than the position at bind time.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    public interface SwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}

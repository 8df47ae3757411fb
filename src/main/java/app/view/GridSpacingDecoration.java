/*
 * Fills each item's offset rect so a RecyclerView shows even gaps of one spacing between items and
 * the same width around the outer border. In the two linear modes, the sides across the scroll
 * direction and the leading side always get spacing, and only the last item also gets it on the
 * trailing side. In grid mode every item gets left and top spacing, and right and bottom spacing
 * are added only in the last column and the last row. Mode -1 picks one of these modes from the
 * attached layout manager on the first call and keeps it.
 */
package app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The item's decorator
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * The spacing between items.
     */
    public final int spacing;

    /**
     * The layout type, could be -1, 0, 1, 2
     * -1: auto
     * 0: horizontal
     * 1: vertical
     * 2: grid
     */
    public int layoutMode;

    /**
     * Constructor
     * @param spacing The space size
     * @param type The layout type
     */
    public GridSpacingDecoration(int spacing, int type) {
        this.spacing = spacing;
        this.layoutMode = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The adapter position can be -1 (RecyclerView.NO_POSITION) while updates are pending. It
        // then never equals itemCount - 1 in the linear modes, so that item gets no trailing
        // spacing on this pass.
        int index = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();

        // Auto select the mode
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // The detected mode is written back into layoutMode, so detection runs once and a later
        // change of layout manager is not seen. A layout manager must be attached when it runs.
        // GridLayoutManager is tested first because it is also a LinearLayoutManager and would
        // pass the scroll test.
        if (layoutMode == -1) {

            if (manager instanceof GridLayoutManager) {
                layoutMode = 2;
            } else if (manager.canScrollHorizontally()) {
                layoutMode = 0;
            } else {
                layoutMode = 1;
            }
        }

        switch (layoutMode) {

            case 0:

                outRect.left = spacing;
                // Example with spacing 8 and 3 items: each item has 8 on its left and only item 2
                // adds 8 on its right, so every gap is 8 wide and both ends are 8.
                outRect.right = (index == itemCount - 1) ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;

                break;

            case 1:

                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = (index == itemCount - 1) ? spacing : 0;

                break;

            case 2:

                // An explicit mode 2 with a non-grid layout manager writes nothing, and the rect
                // is left as passed in.
                if(!(manager instanceof GridLayoutManager)) {
                    break;
                }
                GridLayoutManager layoutManager = (GridLayoutManager) manager;
                int columnCount = layoutManager.getSpanCount();
                // Rows come from ceiling division: 7 items in 3 columns gives (7 + 2) / 3 = 3
                // rows. Column and row are derived from the index alone, so each item is treated
                // as taking one span.
                int rowCount = (itemCount + columnCount - 1) / columnCount;

                outRect.left = spacing;
                // With 3 columns, index 5 (5 % 3 = 2) gets right spacing and index 6 (6 / 3 = 2,
                // the last row) gets bottom spacing. Right spacing depends only on the column, so
                // in a partly filled last row the final item gets none.
                outRect.right = (index % columnCount == columnCount - 1) ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = (index / columnCount == rowCount - 1) ? spacing : 0;

                break;

            default:
                break;
        }
    }
}

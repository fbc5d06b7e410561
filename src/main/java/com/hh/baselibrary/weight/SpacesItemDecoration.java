/*
 * Works out each item's offsets from its adapter position. Only position 0 is treated differently;
 * every other item gets the same trailing gap.
 */
package com.hh.baselibrary.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of `space` pixels after each row (or column); with includeEdge also before the first.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final boolean includeEdge;

    /**
     * orientation is compared with LinearLayoutManager.VERTICAL; any other value is laid out as
     * horizontal.
     */
    public SpacesItemDecoration(int orientation, int space, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1) and is treated as not first.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // For example, vertical with space 16 and includeEdge: item 0 gets top 16 and bottom
            // 16, later items get bottom 16, so every row is separated by 16.
            outRect.bottom = space;
            if (includeEdge && first) {
                outRect.top = space;
            }
        } else {
            outRect.right = space;
            if (includeEdge && first) {
                outRect.left = space;
            }
        }
    }
}

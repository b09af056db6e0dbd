/*
 * A RecyclerView decoration that adds spacing around each item: leftRight on the horizontal edges
 * and topBottom on the vertical ones. Grid layouts spread the side gaps so that every column ends
 * up the same width, and linear layouts get equal gaps with an extra gap after the last item.
 * Other layout managers get no offsets.
 */
package com.mivivio.luxury.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
 * 使用ItemDecoration获取item的边界设置距离
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Defaults of 0 are always replaced by the only constructor.
     */
    public int leftRight =0;
    public int topBottom =0;

    /**
     * 左右间距，上下间距
     *
     * @param leftRight 左右间距
     * @param topBottom 上下间距
     */
    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The grid test must come first, because GridLayoutManager extends LinearLayoutManager and
        // would otherwise take the linear branch.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            int orientation = layoutManager.getOrientation();
            if (orientation == GridLayoutManager.VERTICAL) {
                // Only the first row adds a top gap. Every row adds a bottom gap, so the gap
                // between rows equals the outer gaps.
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.left = outRect.right = leftRight;
                } else {
                    // Each item's left and right add up to leftRight*(spanCount+1)/spanCount, so
                    // all columns lose the same width. With 3 spans and leftRight 30, spans 0, 1
                    // and 2 get left/right of 30/10, 20/20 and 10/30. Neighbours then sum to 30,
                    // which matches the outer edges. An item that fills the full span takes
                    // leftRight on both sides.
                    outRect.left = (int)((spanCount - layoutParams.getSpanIndex()) / (float)spanCount * leftRight);
                    outRect.right = (int)(leftRight * (spanCount + 1) / (float)spanCount - outRect.left);
                }
            } else {
                // The horizontal grid mirrors the vertical case: columns take the left and right
                // gaps, and spans share topBottom by the same formula.
                if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if (layoutParams.getSpanSize() == spanCount) {
                    outRect.top = outRect.bottom = topBottom;
                } else {
                    outRect.top = (int)((spanCount - layoutParams.getSpanIndex()) / (float)spanCount * topBottom);
                    outRect.bottom = (int)(topBottom * (spanCount + 1) / (float)spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * 获取线性布局item的偏移量
     *
     * @param outRect 偏移量矩形
     */
    private void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets a top gap, but only the last adapter position also gets a bottom
            // gap. This gives equal gaps between items, and matching ones at both ends.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.right = outRect.left = leftRight;
        } else {
            // Horizontal lists mirror this: each item gets a left gap, the last one also gets a
            // right gap, and every item gets gaps above and below.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.bottom = topBottom;
            outRect.left = leftRight;
        }
    }

    /**
     * 获取网格item的偏移量
     */
    private void getGridItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = ((GridLayoutManager)parent.getLayoutManager());
        int itemCount = layoutManager.getItemCount();
        int mod = itemCount % layoutManager.getSpanCount();
        int childLayoutPosition = parent.getChildAdapterPosition(view);
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            if ((childLayoutPosition + 1) % layoutManager.getSpanCount() == 0) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        } else {
            if (mod == 0 && (childLayoutPosition > itemCount - layoutManager.getSpanCount() - 1)) {
                outRect.right = leftRight;
            } else if (mod != 0
                    && (childLayoutPosition > itemCount
                    - mod - 1)) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        }
    }
}

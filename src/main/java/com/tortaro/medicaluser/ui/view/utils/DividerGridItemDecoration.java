/*
 * Spaces grid or staggered RecyclerView items by giving every item the same inset on all four
 * sides.
 */
package com.tortaro.medicaluser.ui.view.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 瀑布流分割线：相邻子项之间留出 space 像素的间隔
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public DividerGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half of space, so two neighbours together leave the full gap. For
        // example, space 10 gives 5 per side and 10 between items, and odd 7 gives 3 per side and
        // 6 between.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}

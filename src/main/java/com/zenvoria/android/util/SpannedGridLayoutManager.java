/*
 * Places each adapter item on a grid in two passes inside onLayoutChildren. The first asks the
 * span lookup for every position and records the column, row and spans it takes in a growing table
 * of occupied rows. The second turns those cells into pixel bounds from the current size and
 * padding, then measures and lays out each view exactly.
 */
package com.zenvoria.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out every item on a fixed grid that fills the RecyclerView, where an item may cover
 * several columns and rows. Items take, in adapter order, the first free place (row by row) their
 * span fits in. The column count is the RecyclerView's spanCount attribute; the row count follows
 * from the items, and rows share the height equally. Meant for small, fixed sets of items such as a
 * keypad: nothing scrolls and all items are laid out at once.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public interface GridSpanLookup {
        SpanInfo getSpanInfo(int position);
    }

    public static class SpanInfo {
        public final int columnSpan;
        public final int rowSpan;

        public SpanInfo(int columnSpan, int rowSpan) {
            this.columnSpan = columnSpan;
            this.rowSpan = rowSpan;
        }
    }

    private static final SpanInfo SINGLE_CELL = new SpanInfo(1, 1);

    private final int columns;
    /**
     * Until setSpanLookup runs, every position takes one cell, so items fill the rows left to
     * right.
     */
    private GridSpanLookup spanLookup = position -> SINGLE_CELL;

    public SpannedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Properties properties = getProperties(context, attrs, defStyleAttr, defStyleRes);
        // A spanCount of zero or less is raised to 1, so the column math below never divides by
        // zero.
        columns = Math.max(1, properties.spanCount);
    }

    public void setSpanLookup(GridSpanLookup spanLookup) {
        this.spanLookup = spanLookup;
        // The new spans apply only on another layout pass, hence the request.
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts from scratch: all attached views go to the scrap and are taken back by
        // position below.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        // Returning here also keeps rows at least 1 further down, so the row height never divides
        // by zero.
        if (count == 0) {
            return;
        }

        // Each cell position is (column, row); occupied holds one boolean array per row.
        List<boolean[]> occupied = new ArrayList<>();
        int[][] cells = new int[count][];
        int rows = 0;
        for (int position = 0; position < count; position++) {
            SpanInfo span = spanLookup.getSpanInfo(position);
            // Clamping to the column count lets the search finish: a span wider than the grid, say
            // 5 in 3 columns, would fit no column.
            int columnSpan = Math.min(Math.max(1, span.columnSpan), columns);
            int rowSpan = Math.max(1, span.rowSpan);
            int row = 0;
            int column = 0;
            // Rows past the end of occupied count as free in isFree, so the search stops at the
            // first new row at the latest. With 3 columns, spans (2,1),(1,2),(1,1),(1,1) land at
            // (0,0),(2,0),(0,1),(1,1), giving 2 rows.
            search:
            for (row = 0; ; row++) {
                for (column = 0; column + columnSpan <= columns; column++) {
                    if (isFree(occupied, row, column, columnSpan, rowSpan)) {
                        break search;
                    }
                }
            }
            for (int r = row; r < row + rowSpan; r++) {
                while (occupied.size() <= r) {
                    occupied.add(new boolean[columns]);
                }
                for (int c = column; c < column + columnSpan; c++) {
                    occupied.get(r)[c] = true;
                }
            }
            cells[position] = new int[] {column, row, columnSpan, rowSpan};
            rows = Math.max(rows, row + rowSpan);
        }

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellWidth = width / (float) columns;
        float cellHeight = height / (float) rows;
        for (int position = 0; position < count; position++) {
            int[] cell = cells[position];
            View view = recycler.getViewForPosition(position);
            addView(view);
            // Both edges are rounded from cell boundaries, so neighbours share an edge: with 100
            // px and 3 columns, column 1 spans 33 to 67 and column 2 starts at 67.
            int left = getPaddingLeft() + Math.round(cell[0] * cellWidth);
            int top = getPaddingTop() + Math.round(cell[1] * cellHeight);
            int right = getPaddingLeft() + Math.round((cell[0] + cell[2]) * cellWidth);
            int bottom = getPaddingTop() + Math.round((cell[1] + cell[3]) * cellHeight);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // EXACTLY specs make each view fill its cell less its margins, whatever its layout
            // params ask; a negative size from large margins is raised to 0.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, right - left - params.leftMargin - params.rightMargin), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, bottom - top - params.topMargin - params.bottomMargin), View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            layoutDecoratedWithMargins(view, left, top, right, bottom);
        }
    }

    /**
     * Only rows already in the list are checked, since the rows beyond it hold nothing yet.
     */
    private boolean isFree(List<boolean[]> occupied, int row, int column, int columnSpan, int rowSpan) {
        for (int r = row; r < row + rowSpan && r < occupied.size(); r++) {
            for (int c = column; c < column + columnSpan; c++) {
                if (occupied.get(r)[c]) {
                    return false;
                }
            }
        }
        return true;
    }
}

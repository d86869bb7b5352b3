package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel on a RecyclerView: the list is padded so that the first and last rows can reach the
 * middle, a snap helper settles on the middle row, and the other rows shrink (and fade, if asked)
 * the further they are from it. Each time the wheel rests (after a layout, a fling or a scroll made
 * in code) onSelectedItemListener hears the middle row.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnSelectedItemListener {
        void onSelectedItem(View view, int pos);
    }

    /**
     * Public and may be null, in which case select() reports nothing.
     */
    public OnSelectedItemListener onSelectedItemListener;

    private final float scale;
    private final boolean alpha;
    private final OrientationHelper helper;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;

    /**
     * @param startPosition the row in the middle at first
     * @param scale         size of the rows at the ends of the wheel, the middle row being 1
     * @param alpha         whether the rows also fade by that factor
     */
    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int startPosition,
                               float scale, boolean alpha) {
        super(context, orientation, reverseLayout);
        this.scale = scale;
        this.alpha = alpha;
        helper = OrientationHelper.createOrientationHelper(this, orientation);
        // Only records the row. The first layout brings it in at the start of the padded area, and
        // the padding puts that start in the middle.
        scrollToPosition(startPosition);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Rows scrolled into the padded ends must still be drawn, or the first and last rows would
        // vanish before reaching the middle.
        view.setClipToPadding(false);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty list has no row 0 to measure, so the padding is left as it was.
        if (getItemCount() > 0) {
            // Half of the room left beside one row pads each end, so a row laid out at the start is
            // in the middle.
            View row = recycler.getViewForPosition(0);
            measureChildWithMargins(row, 0, 0);
            // Only row 0 is measured, so the centring holds for rows of its size. For example, a
            // height of 300 and a row of 60 give a pad of 120, and 120 + 60 + 120 = 300.
            int pad = (helper.getEnd() - helper.getDecoratedMeasurement(row)) / 2;
            // The measured view goes back to the recycler, so the layout below can reuse it.
            recycler.recycleView(row);
            if (getOrientation() == VERTICAL) {
                recyclerView.setPadding(0, pad, 0, pad);
            } else {
                recyclerView.setPadding(pad, 0, pad, 0);
            }
        }
        // The padding is set before the rows are laid out, so this layout already uses it.
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleRows();
        select();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleRows();
        select();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleRows();
        select();
        return scrolled;
    }

    /**
     * Not all scrolls end in the scroll callbacks while the state is idle. This call, on each
     * state change, reports the row a fling or drag settles on.
     */
    @Override
    public void onScrollStateChanged(int state) {
        select();
    }

    /** Shrinks each row from 1 in the middle to scale at the ends; fades it as much if alpha. */
    private void scaleRows() {
        // The middle of the view along the scroll axis. The distance from it is measured as a
        // share of this half.
        float half = helper.getEnd() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((helper.getDecoratedStart(child) + helper.getDecoratedEnd(child)) / 2f - half);
            // A row in the middle gets 1, and at or past an end it gets scale. For example, with
            // scale 0.5 and a row a quarter of the view from the middle, s = 1 - 0.5 * 0.5 = 0.75.
            float s = 1 - (1 - scale) * Math.min(1, distance / half);
            child.setScaleX(s);
            child.setScaleY(s);
            if (alpha) {
                child.setAlpha(s);
            }
        }
    }

    /** Reports the middle row when the wheel is at rest (dragging and settling are not). */
    private void select() {
        // Null when no row is laid out, and then nothing is reported.
        View view = snapHelper.findSnapView(this);
        if (view != null && onSelectedItemListener != null
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            onSelectedItemListener.onSelectedItem(view, getPosition(view));
        }
    }
}

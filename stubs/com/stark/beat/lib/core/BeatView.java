package com.stark.beat.lib.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's beat bar view (its library is not served): one column per beat, as tall
 * as its height level (a tap steps it), the selected beat drawn in the accent colour; it follows the
 * beat count of the settings through getBeatSetListener().
 */
public class BeatView extends View {

    private static final int LEVELS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BeatSettingManager.OnBeatSetListener beatSetListener = manager -> setBeats(manager.getBeats());
    /** Height level of each beat, 0..LEVELS-1. */
    private int[] heights = new int[0];
    private int selBeatIdx = -1;

    public BeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the levels of the beats that stay; a new first beat is accented, other new ones middle. */
    public void setBeats(int beats) {
        int[] old = heights;
        heights = new int[beats];
        for (int i = 0; i < beats; i++) {
            heights[i] = i < old.length ? old[i] : (i == 0 ? LEVELS - 1 : 1);
        }
        invalidate();
    }

    public void setSelBeatIdx(int selBeatIdx) {
        this.selBeatIdx = selBeatIdx;
        invalidate();
    }

    public int getSelBeatHeightIdx() {
        return heights[selBeatIdx];
    }

    public BeatSettingManager.OnBeatSetListener getBeatSetListener() {
        return beatSetListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = (float) getWidth() / heights.length;
        float gap = w / 6;
        for (int i = 0; i < heights.length; i++) {
            paint.setColor(i == selBeatIdx ? 0xFF6A4CE0 : 0xFFDCD3FF);
            float top = getHeight() * (1 - (heights[i] + 1f) / LEVELS);
            canvas.drawRoundRect(i * w + gap, top, (i + 1) * w - gap, getHeight(), gap, gap, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = (int) (event.getX() * heights.length / getWidth());
            if (i >= 0 && i < heights.length) {
                heights[i] = (heights[i] + 1) % LEVELS;
                invalidate();
            }
            performClick();
        }
        return true;
    }
}

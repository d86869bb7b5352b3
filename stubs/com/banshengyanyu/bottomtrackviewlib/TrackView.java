package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the bottom track view library (not served): draws the track, the chosen range and
 * the played position; a touch moves the nearer of the start and end handles. Times in ms; the
 * range starts as the whole track.
 */
public class TrackView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mDuration;
    private long mPlayTime;
    private long mStartTime;
    private long mEndTime;
    private boolean mMoveStart;
    private OnTrackListener mListener;

    public TrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
    }

    public void setDuration(long duration) {
        mDuration = duration;
        mStartTime = 0;
        mEndTime = duration;
        invalidate();
    }

    public void setPlayTime(long time) {
        mPlayTime = time;
        invalidate();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setListener(OnTrackListener listener) {
        mListener = listener;
    }

    private float toX(long time) {
        return mDuration <= 0 ? 0 : getWidth() * (float) time / mDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), h, mPaint);
        mPaint.setColor(0x806A4CE0);
        canvas.drawRect(toX(mStartTime), 0, toX(mEndTime), h, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(mStartTime), 0, toX(mStartTime), h, mPaint);
        canvas.drawLine(toX(mEndTime), 0, toX(mEndTime), h, mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawLine(toX(mPlayTime), 0, toX(mPlayTime), h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDuration <= 0 || getWidth() == 0) return false;
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() / getWidth() * mDuration)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMoveStart = Math.abs(time - mStartTime) <= Math.abs(time - mEndTime);
                // the touch itself moves the handle, as a drag does
            case MotionEvent.ACTION_MOVE:
                if (mMoveStart) {
                    mStartTime = Math.min(time, mEndTime);
                    if (mListener != null) mListener.onStartChange(mStartTime);
                } else {
                    mEndTime = Math.max(time, mStartTime);
                    if (mListener != null) mListener.onEndChange(mEndTime);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) mListener.onRangeChange(mStartTime, mEndTime);
                break;
        }
        return true;
    }

    public interface OnTrackListener {
        void onRangeChange(long start, long end);

        void onStartChange(long time);

        void onEndChange(long time);
    }
}

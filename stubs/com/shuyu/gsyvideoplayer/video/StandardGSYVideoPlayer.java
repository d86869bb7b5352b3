package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** Stand-in for GSYVideoPlayer's standard player (not served here): a plain VideoView. */
public class StandardGSYVideoPlayer extends VideoView {

    /**
     * Only a VideoView, unlike GSYVideoPlayer's standard player, which draws its own playback
     * controls.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

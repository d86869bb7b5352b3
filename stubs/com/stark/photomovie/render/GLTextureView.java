package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the maker's GL movie surface (its library is not served): a plain ImageView that a
 * GLMovieRenderer shows the movie's preview picture on.
 */
public class GLTextureView extends ImageView {

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.stark.photomovie.render;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's GL movie renderer (its library is not served; there is no GL here):
 * shows the preview picture on its GLTextureView and keeps the movie's filter, an ffmpeg video
 * filter that the saved movie is made with.
 */
public class GLMovieRenderer {

    private final GLTextureView mView;
    private String mMovieFilter;

    public GLMovieRenderer(GLTextureView view) {
        mView = view;
    }

    public void render(Bitmap frame) {
        mView.setImageBitmap(frame);
    }

    /** filter: an ffmpeg video filter, or null for none. */
    public void setMovieFilter(String filter) {
        mMovieFilter = filter;
    }

    public String getMovieFilter() {
        return mMovieFilter;
    }
}

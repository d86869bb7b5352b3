package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

/**
 * Stand-in for the maker's photo movie view (its library is not served): the screen a
 * PhotoMoviePresenter shows its preview on and tells, on the main thread, how preparing the photos
 * goes.
 */
public interface MovieView {

    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int prepared, int total);

    void onPreparedError();
}

package com.stark.photomovie;

/** Stand-in for the maker's photo movie factory (its library is not served): the movie types. */
public final class PhotoMovieFactory {

    /** How a movie passes from one photo to the next, as the ffmpeg xfade transition it is made with. */
    public enum PhotoMovieType {
        THAW("dissolve"),
        WINDOW("vertopen"),
        GRADIENT("fade"),
        VERTICAL_TRANS("slideup"),
        HORIZONTAL_TRANS("slideleft");

        public final String xfade;

        PhotoMovieType(String xfade) {
            this.xfade = xfade;
        }
    }
}

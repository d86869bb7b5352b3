package com.stark.pmu;

/**
 * Stand-in for the maker's photo movie callback (its library is not served): the music screen's
 * name for MovieView.
 */
public interface PhotoMovieCallback extends MovieView {
}

package com.stark.pmu.bean;

/**
 * Stand-in for the maker's movie filter types (its library is not served), each as the ffmpeg video
 * filter the movie is made with.
 */
public enum FilterType {
    NONE(null),
    GRAY("hue=s=0"),
    SNOW("noise=c0s=60"),
    KUWAHARA("smartblur=lr=4:ls=1"),
    LUT1("curves=preset=vintage"),
    LUT2("curves=preset=cross_process"),
    LUT3("curves=preset=strong_contrast"),
    LUT4("curves=preset=lighter"),
    LUT5("curves=preset=darker"),
    CAMEO("hue=s=0,convolution=0m=-2 -1 0 -1 1 1 0 1 2");

    /** The ffmpeg video filter; null for none. */
    public final String ffmpegFilter;

    FilterType(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }
}

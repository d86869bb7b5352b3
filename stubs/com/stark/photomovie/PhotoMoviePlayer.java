package com.stark.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

/**
 * Stand-in for the maker's photo movie player (its library is not served): plays the movie's music
 * with the preview on Android's MediaPlayer, looping; it pauses and resumes with its screen and is
 * released when the screen is destroyed.
 */
public class PhotoMoviePlayer implements LifecycleEventObserver {

    private final Context mContext;
    private MediaPlayer mPlayer;
    private int mStart;

    /** context is the screen the preview is on. */
    public PhotoMoviePlayer(Context context) {
        mContext = context;
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    /** Prepares uri to play from start ms; may be called off the main thread. */
    public synchronized void setMusic(int start, Uri uri) {
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(mContext, uri);
            player.setLooping(true);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e("PhotoMoviePlayer", "cannot play " + uri, e);
            player.release();
            return;
        }
        mStart = start;
        mPlayer = player;
    }

    /** Plays the music from its start; nothing when no music is set. */
    public synchronized void restart() {
        if (mPlayer == null) return;
        mPlayer.seekTo(mStart);
        mPlayer.start();
    }

    @Override
    public synchronized void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (mPlayer == null) return;
        if (event == Lifecycle.Event.ON_PAUSE) mPlayer.pause();
        else if (event == Lifecycle.Event.ON_RESUME) mPlayer.start();
        else if (event == Lifecycle.Event.ON_DESTROY) release();
    }

    private void release() {
        if (mPlayer == null) return;
        mPlayer.release();
        mPlayer = null;
    }
}

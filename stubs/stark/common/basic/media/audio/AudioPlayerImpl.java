package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Stand-in for the maker's audio player (its library is not served), on Android's MediaPlayer.
 * The listener hears of each start and pause, and of the play time every 200 ms while playing;
 * stop releases the player without telling the listener.
 */
public class AudioPlayerImpl implements IAudioPlayer {

    private static final int UPDATE_INTERVAL = 200;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdater = new Runnable() {
        @Override
        public void run() {
            reportTime(mPlayer.getCurrentPosition());
            mHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };
    private MediaPlayer mPlayer;
    private IListener mListener;
    private float mSpeed = 1;
    private float mPitch = 1;

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            Log.e("AudioPlayerImpl", "cannot play " + path, e);
            player.release();
            return;
        }
        player.setOnCompletionListener(mp -> {
            mHandler.removeCallbacks(mUpdater);
            if (mListener != null) mListener.onPlayChange(false);
        });
        mPlayer = player;
        start();
        reportTime(0);
    }

    @Override
    public void pause() {
        if (!isPlaying()) return;
        mPlayer.pause();
        mHandler.removeCallbacks(mUpdater);
        if (mListener != null) mListener.onPlayChange(false);
    }

    @Override
    public void resume() {
        if (mPlayer != null && !mPlayer.isPlaying()) start();
    }

    @Override
    public void stop() {
        mHandler.removeCallbacks(mUpdater);
        if (mPlayer == null) return;
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void seekTo(int millis) {
        if (mPlayer == null) return;
        mPlayer.seekTo(millis);
        reportTime(millis);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        if (isPlaying()) applyParams();
    }

    private void start() {
        mPlayer.start();
        applyParams();
        if (mListener != null) mListener.onPlayChange(true);
        mHandler.removeCallbacks(mUpdater);
        mHandler.postDelayed(mUpdater, UPDATE_INTERVAL);
    }

    private void applyParams() {
        mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
    }

    private void reportTime(int cur) {
        if (mListener != null) mListener.onUpdatePlayTime(cur, mPlayer.getDuration());
    }
}

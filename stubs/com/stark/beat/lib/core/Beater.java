package com.stark.beat.lib.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's beat timer (its library is not served): while started it ticks on the main
 * looper, telling the listeners the index of each beat (cycling over the bar's beats, first at once)
 * and vibrating the beat when vibrate is on; a settings change retimes the next tick.
 */
public class Beater implements BeatSettingManager.OnBeatSetListener {

    public interface OnBeatListener {
        void onBeat(int beatIndex);
    }

    private static final Beater INSTANCE = new Beater();

    private final BeatSettingManager setting = BeatSettingManager.getInstance();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnBeatListener> listeners = new ArrayList<>();
    private boolean started;
    private int beatIndex;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            beatIndex %= setting.getBeats();
            if (setting.isOpenVibrate()) {
                ((Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);
            }
            for (OnBeatListener listener : listeners) {
                listener.onBeat(beatIndex);
            }
            beatIndex++;
            handler.postDelayed(this, interval());
        }
    };

    public static Beater getInstance() {
        return INSTANCE;
    }

    public void addListener(OnBeatListener listener) {
        listeners.add(listener);
    }

    /**
     * Length of one beat in ms. As on a metronome, bpm counts quarter notes (60000 / bpm ms each) and
     * a beat lasts one 1/notes note, that is 4 / notes quarter notes.
     */
    private long interval() {
        return 60000L * 4 / (setting.getBpm() * setting.getNotes());
    }

    public void start() {
        started = true;
        beatIndex = 0;
        handler.post(tick);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void onBeatSetChanged(BeatSettingManager manager) {
        if (started) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, interval());
        }
    }
}

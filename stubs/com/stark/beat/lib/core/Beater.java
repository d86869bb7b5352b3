package com.stark.beat.lib.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's beat timer (its library is not served): while started it ticks on the main
 * looper, telling the listeners the index of each beat (cycling over the bar's beats, first at once),
 * vibrating the beat when vibrate is on, and when flash is on lighting the first camera's torch for a
 * short blink (a device with no camera or no torch gets no flash; stop leaves the torch off); a
 * settings change retimes the next tick.
 */
public class Beater implements BeatSettingManager.OnBeatSetListener {

    public interface OnBeatListener {
        void onBeat(int beatIndex);
    }

    private static final Beater INSTANCE = new Beater();
    private static final long FLASH_MS = 50;

    private final BeatSettingManager setting = BeatSettingManager.getInstance();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnBeatListener> listeners = new ArrayList<>();
    private boolean started;
    private int beatIndex;
    private boolean torchOn;
    private final Runnable flashOff = () -> torch(false);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            beatIndex %= setting.getBeats();
            if (setting.isOpenVibrate()) {
                ((Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);
            }
            if (setting.isOpenFlash()) {
                torch(true);
                handler.postDelayed(flashOff, FLASH_MS);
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

    public void delListener(OnBeatListener listener) {
        listeners.remove(listener);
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
        handler.removeCallbacks(flashOff);
        if (torchOn) torch(false);
    }

    /** Turns the first camera's torch on or off, when the device has one. */
    private void torch(boolean on) {
        CameraManager cameras = (CameraManager) Utils.getApp().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = cameras.getCameraIdList();
            if (ids.length == 0 || !Boolean.TRUE.equals(cameras.getCameraCharacteristics(ids[0]).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) return;
            cameras.setTorchMode(ids[0], on);
            torchOn = on;
        } catch (CameraAccessException | RuntimeException e) {
            Log.w("Beater", "no flash", e);
        }
    }

    @Override
    public void onBeatSetChanged(BeatSettingManager manager) {
        if (started) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, interval());
        }
    }
}

package com.stark.beat.lib.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's metronome settings (its library is not served): one shared instance
 * holding bpm (kept within MIN_BPM..MAX_BPM), beats per bar, note value, sound type and the flash and
 * vibrate switches; every change is told to the listeners.
 */
public class BeatSettingManager {

    private static final int MIN_BPM = 30;
    private static final int MAX_BPM = 240;

    /** Told after each change of a setting. */
    public interface OnBeatSetListener {
        void onBeatSetChanged(BeatSettingManager manager);
    }

    private static final BeatSettingManager INSTANCE = new BeatSettingManager();

    private final List<OnBeatSetListener> listeners = new ArrayList<>();
    private int bpm = 120;
    private int beats = 4;
    private int notes = 4;
    private BeatSoundType beatSoundType = BeatSoundType.WOOD;
    private boolean openFlash;
    private boolean openVibrate;

    public static BeatSettingManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnBeatSetListener listener) {
        listeners.add(listener);
    }

    public void delListener(OnBeatSetListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (OnBeatSetListener listener : listeners) {
            listener.onBeatSetChanged(this);
        }
    }

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = Math.max(MIN_BPM, Math.min(MAX_BPM, bpm));
        changed();
    }

    public int getBeats() {
        return beats;
    }

    public void setBeats(int beats) {
        this.beats = beats;
        changed();
    }

    public int getNotes() {
        return notes;
    }

    public void setNotes(int notes) {
        this.notes = notes;
        changed();
    }

    public BeatSoundType getBeatSoundType() {
        return beatSoundType;
    }

    public void setBeatSoundType(BeatSoundType beatSoundType) {
        this.beatSoundType = beatSoundType;
        changed();
    }

    /** The human voice counts the beats, so its sound follows the beat index rather than the height. */
    public boolean isSoundByHuman() {
        return beatSoundType == BeatSoundType.HUMAN;
    }

    public boolean isOpenFlash() {
        return openFlash;
    }

    public void setOpenFlash(boolean openFlash) {
        this.openFlash = openFlash;
        changed();
    }

    public boolean isOpenVibrate() {
        return openVibrate;
    }

    public void setOpenVibrate(boolean openVibrate) {
        this.openVibrate = openVibrate;
        changed();
    }
}

package com.stark.beat.lib.core;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.SparseArray;

/**
 * Stand-in for the maker's beat player (its library is not served): plays each beat as a short
 * decaying tone through an AudioTrack, pitched by the sound type and a whole tone higher per step of
 * the index it is given (the height level, or the count for the human voice).
 */
public class BeatSounder implements BeatSettingManager.OnBeatSetListener {

    private static final int RATE = 44100;
    private static final int CLICK_MS = 50;

    private static final BeatSounder INSTANCE = new BeatSounder();

    /** Clicks of the current type by index, made on first use. */
    private final SparseArray<byte[]> clicks = new SparseArray<>();
    private BeatSoundType type = BeatSettingManager.getInstance().getBeatSoundType();
    private AudioTrack track;

    public static BeatSounder getInstance() {
        return INSTANCE;
    }

    public void playSound(int index) {
        byte[] click = clicks.get(index);
        if (click == null) {
            click = makeClick(type.frequency * Math.pow(2, index / 6.0));
            clicks.put(index, click);
        }
        if (track == null) {
            int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, click.length * 2), AudioTrack.MODE_STREAM);
            track.play();
        }
        track.write(click, 0, click.length);
    }

    /** 16-bit mono samples of a sine at the given pitch fading out over the click. */
    private static byte[] makeClick(double frequency) {
        int n = RATE * CLICK_MS / 1000;
        byte[] out = new byte[n * 2];
        for (int i = 0; i < n; i++) {
            double t = (double) i / RATE;
            short s = (short) (Short.MAX_VALUE * 0.8 * Math.exp(-60 * t) * Math.sin(2 * Math.PI * frequency * t));
            out[2 * i] = (byte) s;
            out[2 * i + 1] = (byte) (s >> 8);
        }
        return out;
    }

    public void release() {
        if (track != null) {
            track.release();
            track = null;
        }
    }

    @Override
    public void onBeatSetChanged(BeatSettingManager manager) {
        if (manager.getBeatSoundType() != type) {
            type = manager.getBeatSoundType();
            clicks.clear();
        }
    }
}

package com.stark.beat.lib.core;

/**
 * Stand-in for the maker's beat sound kinds (its library is not served): each is a click at its own
 * pitch; HUMAN stands for the voice that counts the beats.
 */
public enum BeatSoundType {
    WOOD(1200),
    BEEP(880),
    DRUM(160),
    HUMAN(330);

    /** Pitch of the plainest click of this kind, in Hz. */
    public final int frequency;

    BeatSoundType(int frequency) {
        this.frequency = frequency;
    }
}

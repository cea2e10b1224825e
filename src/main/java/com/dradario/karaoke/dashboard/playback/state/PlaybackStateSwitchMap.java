/*
 * Holds one table indexed by PlaybackStatus ordinal in which only FINISHED is set, to 1. Every
 * other status keeps Java's default 0.
 */
package com.dradario.karaoke.dashboard.playback.state;

// Ordinal lookup table for a switch over PlaybackStatus.
public final class PlaybackStateSwitchMap {
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus = new int[PlaybackStatus.values().length];

    static {
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.FINISHED.ordinal()] = 1;
    }
}

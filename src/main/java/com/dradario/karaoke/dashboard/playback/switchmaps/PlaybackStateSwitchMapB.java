/*
 * Holds four int tables indexed by PlaybackStatus ordinal and sized from values().length, so
 * adding a status to the enum lengthens every table with 0 entries. The first table is created at
 * its declaration, and the other three are created in the static block right before they are
 * filled. Values differ from table to table; for example, LOADING reads 1 in the first table, 1 in
 * the second and 2 in the third.
 */
package com.dradario.karaoke.dashboard.playback.switchmaps;

import com.dradario.karaoke.dashboard.playback.state.PlaybackStatus;

// Ordinal lookup tables for switches over PlaybackStatus.
public final class PlaybackStateSwitchMapB {
    /**
     * Maps LOADING, PLAY, FINISHED and PAUSE to 1 through 4 in that order, and any other status
     * reads 0.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus = new int[PlaybackStatus.values().length];
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$;
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$;
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$;

    static {
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.LOADING.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.PLAY.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.FINISHED.ordinal()] = 3;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.PAUSE.ordinal()] = 4;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.LOADING.ordinal()] = 1;
        // In this table PLAY reads 1 and LOADING 2. In the last table PAUSE reads 1 and PLAY 2.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.PLAY.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$[PlaybackStatus.PAUSE.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$[PlaybackStatus.PLAY.ordinal()] = 2;
    }
}

/*
 * Holds five int tables, each sized by PlaybackStatus.values().length and indexed by a status's
 * ordinal, so a switch can turn a status into a small positive number. A status left unassigned in
 * a table keeps Java's default 0, which matches none of the assigned values. All five tables are
 * filled once, in the static initializer, when the class is first used.
 */
package com.dradario.karaoke.dashboard.playback.switchmaps;

import com.dradario.karaoke.dashboard.playback.state.PlaybackStatus;

// Ordinal lookup tables for switches over PlaybackStatus.
public final class PlaybackStateSwitchMapA {
    /**
     * Only PLAY (1) and LOADING (2) are set, and any other status reads 0.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus = new int[PlaybackStatus.values().length];
    /**
     * These four finals have no initializer. Each is created inside the static block just before
     * its entries are written, because indexing it earlier would throw a NullPointerException.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$;
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$;
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$;
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$$;

    static {
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.PLAY.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus[PlaybackStatus.LOADING.ordinal()] = 2;
        // Covers five statuses with the values 1 to 5; for example, a lookup for PAUSE returns 5.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.LOADING.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.PLAY.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.SHOW_PAUSE_BUTTON.ordinal()] = 3;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.FINISHED.ordinal()] = 4;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$[PlaybackStatus.PAUSE.ordinal()] = 5;
        // Holds the same five statuses as the previous table in a different order: here PLAY
        // yields 1 and LOADING yields 5.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.PLAY.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.SHOW_PAUSE_BUTTON.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.PAUSE.ordinal()] = 3;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.FINISHED.ordinal()] = 4;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$[PlaybackStatus.LOADING.ordinal()] = 5;
        // Only SHOW_PAUSE_BUTTON, PLAY and LOADING are set, and FINISHED and PAUSE read 0.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$[PlaybackStatus.SHOW_PAUSE_BUTTON.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$[PlaybackStatus.PLAY.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$[PlaybackStatus.LOADING.ordinal()] = 3;
        // Sets PAUSE, PLAY and FINISHED to 1, 2 and 3, while LOADING and SHOW_PAUSE_BUTTON read 0.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$$ = new int[PlaybackStatus.values().length];
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$$[PlaybackStatus.PAUSE.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$$[PlaybackStatus.PLAY.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$state$PlaybackStatus$$$$[PlaybackStatus.FINISHED.ordinal()] = 3;
    }
}

/*
 * Holds lookup arrays that map an enum constant's ordinal to a small case number, so switches
 * elsewhere can branch on Player.State and ActivityEvent values. Each array is sized to its enum's
 * full constant count and filled once at class initialization.
 */
package com.dradario.karaoke.dashboard.playback.player.impl;

import com.dradario.karaoke.dashboard.playback.player.Player;
import com.trello.rxlifecycle2.android.ActivityEvent;

public final class PlaybackSwitchMaps {
    public static final int[] $SwitchMap$com$dradario$karaoke$dashboard$playback$player$Player$State = new int[Player.State.values().length];
    public static final int[] $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent;

    static {
        // PLAYING reads 1 and FINISHED reads 2, while every other Player.State ordinal keeps the
        // default 0.
        $SwitchMap$com$dradario$karaoke$dashboard$playback$player$Player$State[Player.State.PLAYING.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$dashboard$playback$player$Player$State[Player.State.FINISHED.ordinal()] = 2;
        // PAUSE maps to case 1 and RESUME to case 2; every other ActivityEvent constant reads 0.
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent = new int[ActivityEvent.values().length];
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent[ActivityEvent.PAUSE.ordinal()] = 1;
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent[ActivityEvent.RESUME.ordinal()] = 2;
    }
}

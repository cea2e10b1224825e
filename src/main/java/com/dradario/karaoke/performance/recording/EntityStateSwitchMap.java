/*
 * Holds a table, built once when the class loads, that turns each PlayerState ordinal into a case
 * number.
 */
package com.dradario.karaoke.performance.recording;

import com.dradario.karaoke.entities.PlayerState;

// Ordinal lookup table for switches over PlayerState.
public final class EntityStateSwitchMap {
    /**
     * PLAYING gives 1 and INITIALIZED gives 2; any other constant keeps the default 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$entities$PlayerState = new int[PlayerState.values().length];

    public EntityStateSwitchMap() {
    }

    static {
        $SwitchMap$com$dradario$karaoke$entities$PlayerState[PlayerState.PLAYING.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$entities$PlayerState[PlayerState.INITIALIZED.ordinal()] = 2;
    }
}

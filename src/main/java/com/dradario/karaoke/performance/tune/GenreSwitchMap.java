/*
 * Maps each VoiceEffect constant's ordinal to a fixed case number from 1 to 6, whatever its
 * position in the enum's declaration order.
 */
package com.dradario.karaoke.performance.tune;

import com.dradario.karaoke.performance.services.VoiceEffect;

public final class GenreSwitchMap {

    /**
     * The array is sized from values().length, so any constant not assigned below keeps the
     * default 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect = new int[VoiceEffect.values().length];

    static {
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.NONE.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.BRIGHT.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.OPERA.ordinal()] = 3;
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.INDIE.ordinal()] = 4;
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.POP.ordinal()] = 5;
        $SwitchMap$com$dradario$karaoke$performance$services$VoiceEffect[VoiceEffect.DOUBLER.ordinal()] = 6;
    }
}

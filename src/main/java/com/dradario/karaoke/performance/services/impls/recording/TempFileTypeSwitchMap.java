/*
 * Builds two ordinal tables when the class loads. Both hold the same numbers, so either switch
 * sees AUDIO_VOICE as 1, AUDIO_MUSIC as 2 and VIDEO as 3.
 */
package com.dradario.karaoke.performance.services.impls.recording;

import com.dradario.karaoke.performance.services.TempFile;

// Ordinal lookup tables for two switches over TempFile.Type.
public final class TempFileTypeSwitchMap {
    public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type = new int[TempFile.Type.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once
     * before any reader can use it.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type$;

    public TempFileTypeSwitchMap() {
    }

    static {
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type[TempFile.Type.AUDIO_VOICE.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type[TempFile.Type.AUDIO_MUSIC.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type[TempFile.Type.VIDEO.ordinal()] = 3;
        // Allocated after the first table is filled. A TempFile.Type constant not listed here
        // reads 0 in both arrays and takes a switch's default branch.
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type$ = new int[TempFile.Type.values().length];
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type$[TempFile.Type.AUDIO_VOICE.ordinal()] = 1;
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type$[TempFile.Type.AUDIO_MUSIC.ordinal()] = 2;
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type$[TempFile.Type.VIDEO.ordinal()] = 3;
    }
}

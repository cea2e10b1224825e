/*
 * Filled once when the class loads and only read afterwards.
 */
package com.dradario.karaoke.performance.services.impls.recording;

import com.dradario.karaoke.performance.services.TempFile;

// Ordinal lookup table for switches over TempFile.Type.
public final class TempFileSwitchMap {
    /**
     * Only VIDEO gets case 1; every other TempFile.Type keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type = new int[TempFile.Type.values().length];

    public TempFileSwitchMap() {
    }

    static {
        $SwitchMap$com$dradario$karaoke$performance$services$TempFile$Type[TempFile.Type.VIDEO.ordinal()] = 1;
    }
}

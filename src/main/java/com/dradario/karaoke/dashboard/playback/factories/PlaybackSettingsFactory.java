/*
 * Supplies a UnitAction by calling ActivityHolder.createBackAction each time get() runs. It fails
 * with a NullPointerException if that call returns null.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackSettingsFactory implements Factory<UnitAction> {
    private final ActivityHolder module;

    /**
     * The holder is kept as given, and the assert guards it only when assertions are enabled.
     */
    public PlaybackSettingsFactory(ActivityHolder activityHolder) {
        assert activityHolder != null;
        this.module = activityHolder;
    }

    @Override
    public UnitAction get() {
        return Preconditions.checkNotNull(this.module.createBackAction(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UnitAction> create(ActivityHolder activityHolder) {
        return new PlaybackSettingsFactory(activityHolder);
    }
}

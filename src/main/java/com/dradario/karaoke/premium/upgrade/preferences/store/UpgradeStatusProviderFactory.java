package com.dradario.karaoke.premium.upgrade.preferences.store;

import android.content.Context;

import dagger.a.c;
import dagger.a.f;
import dagger.a_2;

import javax.inject.Provider;

/**
 * Each create() builds a new UpgradeStatusPreferences from the context, then returns what f.a
 * gives back for it and injectorFactory.
 */
public final class UpgradeStatusProviderFactory
        implements c {
    private static final boolean assertionsOff = true;
    private final a_2<UpgradeStatusPreferences> injectorFactory;
    private final Provider<Context> contextProvider;

    public UpgradeStatusProviderFactory(a_2<UpgradeStatusPreferences> injectorFactory,
        Provider<Context> contextProvider) {
        // assertionsOff is always true, so neither null check can throw; bad arguments surface
        // only in create().
        if (!UpgradeStatusProviderFactory.assertionsOff
            && injectorFactory == null) {
            throw new AssertionError();
        } else {
            this.injectorFactory = injectorFactory;
            if (!UpgradeStatusProviderFactory.assertionsOff
                && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    public UpgradeStatusPreferences create() {
        return f
                .a(this.injectorFactory, new UpgradeStatusPreferences(
                    this.contextProvider.get()));
    }

    public static c<UpgradeStatusPreferences> create(
        a_2<UpgradeStatusPreferences> injectorFactory, Provider<Context> contextProvider) {
        return new UpgradeStatusProviderFactory(injectorFactory,
            contextProvider);
    }

    @Override
    public Object b() {
        return this.create();
    }
}

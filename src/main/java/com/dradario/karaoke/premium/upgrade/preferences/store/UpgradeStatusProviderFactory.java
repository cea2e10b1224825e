/*
 * Dagger factory that builds an UpgradeStatusPreferences from a Context and passes it, together
 * with a members injector, to f.a, returning what that call gives back. The static create only
 * stores the injector and the context provider. Each create() or get() builds a new preferences
 * object.
 */
package com.dradario.karaoke.premium.upgrade.preferences.store;

import android.content.Context;

import dagger.internal.Factory;
import dagger.a.f;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeStatusProviderFactory
        implements Factory {
    /**
     * True, so neither constructor check throws on a null argument.
     */
    private static final boolean assertionsOff = true;
    private final MembersInjector<UpgradeStatusPreferences> injectorFactory;
    private final Provider<Context> contextProvider;

    public UpgradeStatusProviderFactory(MembersInjector<UpgradeStatusPreferences> injectorFactory,
        Provider<Context> contextProvider) {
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
        // The preferences object is constructed first, reading the context provider, and only then
        // handed with injectorFactory to f.a.
        return f
                .a(this.injectorFactory, new UpgradeStatusPreferences(
                    this.contextProvider.get()));
    }

    public static Factory<UpgradeStatusPreferences> create(
        MembersInjector<UpgradeStatusPreferences> injectorFactory, Provider<Context> contextProvider) {
        return new UpgradeStatusProviderFactory(injectorFactory,
            contextProvider);
    }

    @Override
    public Object get() {
        return this.create();
    }
}

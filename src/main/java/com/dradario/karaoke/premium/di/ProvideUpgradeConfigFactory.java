/*
 * Supplies PremiumUiFormatters by passing a ConfigHelper and UpgradeStatusPreferences to
 * PremiumModule.provideConfirmationModel. The constructor, or create with the same argument order,
 * stores the module and both providers. get() delegates to provideUpgradeConfig, which resolves
 * both providers on every call.
 */
package com.dradario.karaoke.premium.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.PremiumContract.PremiumUiFormatters;
import com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUpgradeConfigFactory implements Factory<PremiumUiFormatters> {
    /**
     * True, so the constructor's null checks never throw and null arguments are kept.
     */
    private static final boolean $assertionsDisabled = true;
    private final Provider<ConfigHelper> configProvider;
    private final PremiumModule module;
    private final Provider<UpgradeStatusPreferences> upgradeProvider;

    public static Factory<PremiumUiFormatters> create(PremiumModule module2, Provider<ConfigHelper> provider, Provider<UpgradeStatusPreferences> provider2) {
        return new ProvideUpgradeConfigFactory(module2, provider, provider2);
    }

    public ProvideUpgradeConfigFactory(PremiumModule module2, Provider<ConfigHelper> configProvider2, Provider<UpgradeStatusPreferences> upgradeProvider2) {
        if ($assertionsDisabled || module2 != null) {
            this.module = module2;
            if ($assertionsDisabled || configProvider2 != null) {
                this.configProvider = configProvider2;
                if ($assertionsDisabled || upgradeProvider2 != null) {
                    this.upgradeProvider = upgradeProvider2;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    @Override
    public PremiumUiFormatters get() {
        return provideUpgradeConfig();
    }

    public PremiumUiFormatters provideUpgradeConfig() {
        // The ConfigHelper is fetched before the UpgradeStatusPreferences, following Java's
        // left-to-right argument order. A null result from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideConfirmationModel(this.configProvider.get(), this.upgradeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

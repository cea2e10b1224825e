/*
 * Builds GetExitDialogDataUseCase objects from a ConfigHelper provider and an IAnalyst provider.
 * The get method resolves both providers and passes the values to newInstance, which calls the
 * constructor. Both create and newInstance are static, so a component can either keep a factory or
 * build an instance directly from values it already has.
 */
package com.dradario.karaoke.dashboard;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetExitDialogDataUseCase_Factory implements Factory<GetExitDialogDataUseCase> {
    private final Provider<ConfigHelper> configHelperProvider;

    private final Provider<IAnalyst> analystProvider;

    public GetExitDialogDataUseCase_Factory(
            Provider<ConfigHelper> configHelperProvider,
            Provider<IAnalyst> analystProvider) {
        this.configHelperProvider = configHelperProvider;
        this.analystProvider = analystProvider;
    }

    @Override
    public GetExitDialogDataUseCase get() {
        // Each get call yields a new use case, because newInstance always calls the constructor;
        // only the dependencies it receives may be shared, depending on the providers.
        return newInstance(configHelperProvider.get(), analystProvider.get());
    }

    public static GetExitDialogDataUseCase_Factory create(
            Provider<ConfigHelper> configHelperProvider,
            Provider<IAnalyst> analystProvider) {
        return new GetExitDialogDataUseCase_Factory(configHelperProvider, analystProvider);
    }

    public static GetExitDialogDataUseCase newInstance(ConfigHelper configHelper, IAnalyst analyst) {
        return new GetExitDialogDataUseCase(configHelper, analyst);
    }
}

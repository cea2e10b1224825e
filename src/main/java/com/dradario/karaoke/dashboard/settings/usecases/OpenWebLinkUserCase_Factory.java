/*
 * Builds OpenWebLinkUserCase objects for Dagger from an Android Context. Unlike the
 * dependency-free factories, create() allocates a new factory on each call. get() fetches the
 * Context from its provider every time before passing it to newInstance().
 */
package com.dradario.karaoke.dashboard.settings.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenWebLinkUserCase_Factory implements Factory<OpenWebLinkUserCase> {
    private final Provider<Context> contextProvider;

    public OpenWebLinkUserCase_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static OpenWebLinkUserCase_Factory create(Provider<Context> contextProvider) {
        return new OpenWebLinkUserCase_Factory(contextProvider);
    }

    public static OpenWebLinkUserCase newInstance(Context context) {
        return new OpenWebLinkUserCase(context);
    }

    @Override
    public OpenWebLinkUserCase get() {
        return newInstance(contextProvider.get());
    }
}

/*
 * Supplies SongbookContract.ViewTransformers by passing a Context from its provider to
 * SongbookModule.provideAdapter. get() delegates to provideView(), which builds a fresh value on
 * every call and rejects a null result with a NullPointerException carrying the given message.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongbookContextFactory implements Factory {
    private final SongbookModule module;
    private final Provider<Context> contextProvider;
    /**
     * Set to true in the static block, so the constructor's null checks never throw and null
     * arguments are stored unchanged.
     */
    private static final boolean assertionsDisabled;

    public SongbookContextFactory(SongbookModule module, Provider<Context> contextProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && contextProvider == null) {
                throw new AssertionError();
            } else {
                this.contextProvider = contextProvider;
            }
        }
    }

    public SongbookContract.ViewTransformers provideView() {
        return Preconditions.checkNotNull(this.module.provideAdapter(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the new instance under the typed Factory interface of ViewTransformers.
     */
    public static Factory<SongbookContract.ViewTransformers> create(SongbookModule module, Provider<Context> contextProvider) {
        return new SongbookContextFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        return this.provideView();
    }

    static {
        assertionsDisabled = true;
    }
}

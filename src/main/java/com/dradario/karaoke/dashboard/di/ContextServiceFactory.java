/*
 * Supplies BasePreferences by passing a Context to
 * DashboardActivityModule.provideDashboardService. The module is fixed at construction, while the
 * Context is fetched from its provider anew on every get.
 */
package com.dradario.karaoke.dashboard.di;

import android.content.Context;

import com.dradario.karaoke.services.BasePreferences;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class ContextServiceFactory implements dagger.internal.Factory<BasePreferences> {
  private final DashboardActivityModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(DashboardActivityModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public BasePreferences get() {  
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get never receive null.
    return dagger.internal.Preconditions.checkNotNull(module.provideDashboardService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BasePreferences> create(DashboardActivityModule module, Provider<Context> contextProvider) {  
    return new ContextServiceFactory(module, contextProvider);
  }
}

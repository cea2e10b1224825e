/*
 * Supplies io.realm.aa by passing a Context to RealmModule.provideRealm. The Context is fetched
 * and the module method called again on every get, and ServicesFactory takes a value of this type.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class RealmFactory implements dagger.internal.Factory<io.realm.aa> {
  private final RealmModule module;

  private final Provider<Context> contextProvider;

  public RealmFactory(RealmModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public io.realm.aa get() {  
    // A null from provideRealm becomes a NullPointerException with this message instead of
    // reaching callers.
    return dagger.internal.Preconditions.checkNotNull(module.provideRealm(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<io.realm.aa> create(RealmModule module, Provider<Context> contextProvider) {  
    return new RealmFactory(module, contextProvider);
  }
}

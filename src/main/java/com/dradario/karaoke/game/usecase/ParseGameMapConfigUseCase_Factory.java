/*
 * Supplies ParseGameMapConfigUseCase objects built from an Android Context and a ConfigHelper from
 * the custompromos helper package. The two values are read from providers in get() or passed
 * directly to newInstance.
 */
package com.dradario.karaoke.game.usecase;

import android.content.Context;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ParseGameMapConfigUseCase_Factory implements Factory<ParseGameMapConfigUseCase> {
  /**
   * The Context is passed through unchanged; this class does not choose between an application and
   * an activity Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public ParseGameMapConfigUseCase_Factory(
      Provider<Context> contextProvider, 
      Provider<ConfigHelper> configHelperProvider) {  
    this.contextProvider = contextProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ParseGameMapConfigUseCase get() {  
    return new ParseGameMapConfigUseCase(contextProvider.get(), configHelperProvider.get());
  }

  public static ParseGameMapConfigUseCase_Factory create(
      Provider<Context> contextProvider, 
      Provider<ConfigHelper> configHelperProvider) {  
    return new ParseGameMapConfigUseCase_Factory(contextProvider, configHelperProvider);
  }

  /** Proxies {@link ParseGameMapConfigUseCase#ParseGameMapConfigUseCase(Context, ConfigHelper)}. */
  public static ParseGameMapConfigUseCase newInstance(
      Context context,
      ConfigHelper configHelper) {  
    return new ParseGameMapConfigUseCase(context, configHelper);
  }
}

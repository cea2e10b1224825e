/*
 * Dagger factory for AppConversionListener: create hands out one shared factory instance, while
 * get and newInstance build a fresh listener on every call.
 */
package com.dradario.karaoke.attribution;

import dagger.internal.Factory;

public final class AppConversionListener_Factory implements Factory<AppConversionListener> {
  @Override
  public AppConversionListener get() {
    return newInstance();
  }

  public static AppConversionListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConversionListener newInstance() {
    return new AppConversionListener();
  }

  private static final class InstanceHolder {
    static final AppConversionListener_Factory INSTANCE = new AppConversionListener_Factory();
  }
}

/*
 * Creates BillingServiceErrorLogger objects with its no-argument constructor; the factory has no
 * state, so create() hands back one shared factory while get() and newInstance() build a new
 * logger on every call.
 */
package com.dradario.karaoke.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingServiceErrorLogger_Factory implements Factory<BillingServiceErrorLogger> {
  @Override
  public BillingServiceErrorLogger get() {
    return newInstance();
  }

  public static BillingServiceErrorLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingServiceErrorLogger newInstance() {
    return new BillingServiceErrorLogger();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so the shared factory is built only when create() first
     * touches it, with thread safety from class initialization.
     */
    private static final BillingServiceErrorLogger_Factory INSTANCE = new BillingServiceErrorLogger_Factory();
  }
}

/*
 * Supplies an UnsubscribeEventListener, a type from the in-app unsubscribe FCM package, by passing
 * a Context and a ShowSpecialOfferNotificationUseCase from their providers into the module method.
 * Both are resolved, in that order, only when get() runs. The module's result is checked, so a
 * null listener never leaves this class.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideUnsubscribeEventListenerFactory implements Factory<UnsubscribeEventListener> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  /**
   * Yields the use case that the listener receives. The provider is called once per get(), so each
   * listener gets whatever instance the provider returns at that moment.
   */
  private final Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider;

  public AppServices_ProvideUnsubscribeEventListenerFactory(AppServices module,
      Provider<Context> contextProvider,
      Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.showSpecialOfferNotificationUseCaseProvider = showSpecialOfferNotificationUseCaseProvider;
  }

  @Override
  public UnsubscribeEventListener get() {
    return provideUnsubscribeEventListener(module, contextProvider.get(), showSpecialOfferNotificationUseCaseProvider.get());
  }

  public static AppServices_ProvideUnsubscribeEventListenerFactory create(AppServices module,
      Provider<Context> contextProvider,
      Provider<ShowSpecialOfferNotificationUseCase> showSpecialOfferNotificationUseCaseProvider) {
    return new AppServices_ProvideUnsubscribeEventListenerFactory(module, contextProvider, showSpecialOfferNotificationUseCaseProvider);
  }

  /**
   * Static variant that takes resolved values and can be used without constructing the factory.
   */
  public static UnsubscribeEventListener provideUnsubscribeEventListener(AppServices instance,
      Context context,
      ShowSpecialOfferNotificationUseCase showSpecialOfferNotificationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnsubscribeEventListener(context, showSpecialOfferNotificationUseCase));
  }
}

/*
 * Creates DeepLinksHandler instances for the dependency graph. The constructor only stores seven
 * providers. get resolves all of them in declaration order on each call and routes the values
 * through newInstance, which calls the DeepLinksHandler constructor with the argument list shown
 * there. create and newInstance let a caller skip the constructor or the providers respectively.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.deeplink.DeeplinkHolder;
import com.norbetra.android.core.deeplink.OrderDeeplinkHolder;
import com.norbetra.android.core.notification.NotificationDeeplinkHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds DeepLinksHandler from six collaborators: the passenger state, three deeplink holders,
 * the promo-code handler and the shortcut id holder; analytics is accepted but not passed on.
 */
public final class DeepLinksHandler_Factory implements Factory<DeepLinksHandler> {
  /**
   * Resolved first in get, so a failure while building the passenger state repository surfaces
   * before any deeplink holder is obtained.
   */
  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  /**
   * This and the next two are holder providers of distinct types, so swapping two of them in a
   * call fails to compile instead of silently miswiring.
   */
  private final Provider<DeeplinkHolder> deeplinkHolderProvider;

  private final Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider;

  private final Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider;

  private final Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

  private final Provider<ShortcutIdHolder> shortcutIdHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores providers without calling them, so building this factory never triggers construction of
   * any dependency.
   */
  public DeepLinksHandler_Factory(Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider,
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<Analytics> analyticsProvider) {
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.deeplinkHolderProvider = deeplinkHolderProvider;
    this.orderDeepLinkHolderProvider = orderDeepLinkHolderProvider;
    this.notificationDeeplinkHolderProvider = notificationDeeplinkHolderProvider;
    this.promoCodeDeeplinkHandlerProvider = promoCodeDeeplinkHandlerProvider;
    this.shortcutIdHolderProvider = shortcutIdHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinksHandler get() {
    // Java evaluates these get calls left to right, so providers are resolved in field order. A
    // provider that throws aborts the call before any DeepLinksHandler exists.
    return newInstance(passengerStateRepositoryProvider.get(), deeplinkHolderProvider.get(), orderDeepLinkHolderProvider.get(), notificationDeeplinkHolderProvider.get(), promoCodeDeeplinkHandlerProvider.get(), shortcutIdHolderProvider.get(), analyticsProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds no checks.
   */
  public static DeepLinksHandler_Factory create(
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<OrderDeeplinkHolder> orderDeepLinkHolderProvider,
      Provider<NotificationDeeplinkHolder> notificationDeeplinkHolderProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<Analytics> analyticsProvider) {
    return new DeepLinksHandler_Factory(passengerStateRepositoryProvider, deeplinkHolderProvider, orderDeepLinkHolderProvider, notificationDeeplinkHolderProvider, promoCodeDeeplinkHandlerProvider, shortcutIdHolderProvider, analyticsProvider);
  }

  /**
   * Works with values that are already resolved. The positional order passed on must match the
   * DeepLinksHandler constructor, so reordering parameters there requires the same change here.
   */
  public static DeepLinksHandler newInstance(
      PassengerStateRepository passengerStateRepository, DeeplinkHolder deeplinkHolder,
      OrderDeeplinkHolder orderDeeplinkHolder,
      NotificationDeeplinkHolder notificationDeeplinkHolder,
      PromoCodeDeeplinkHandler promoCodeDeeplinkHandler, ShortcutIdHolder shortcutIdHolder,
      Analytics analytics) {
    return new DeepLinksHandler(passengerStateRepository, deeplinkHolder, orderDeeplinkHolder, notificationDeeplinkHolder, promoCodeDeeplinkHandler, shortcutIdHolder);
  }
}

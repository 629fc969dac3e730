/*
 * Fills the two injectable fields of an HtmlInboxDialog, the view-model factory and the promo-code
 * deeplink handler, by assigning them directly. injectMembers pulls one value from each provider
 * and passes it to the static setters, which can also be called on their own with ready values.
 * The fields cannot be private, because the setters assign them directly from another class.
 */
package com.nornera.app.norbetra.passenger.inbox;

import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HtmlInboxDialog_MembersInjector implements MembersInjector<HtmlInboxDialog> {
  private final Provider<HtmlInboxViewModel.Factory> factoryProvider;

  private final Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

  public HtmlInboxDialog_MembersInjector(Provider<HtmlInboxViewModel.Factory> factoryProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider) {
    this.factoryProvider = factoryProvider;
    this.promoCodeDeeplinkHandlerProvider = promoCodeDeeplinkHandlerProvider;
  }

  public static MembersInjector<HtmlInboxDialog> create(
      Provider<HtmlInboxViewModel.Factory> factoryProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider) {
    return new HtmlInboxDialog_MembersInjector(factoryProvider, promoCodeDeeplinkHandlerProvider);
  }

  @Override
  public void injectMembers(HtmlInboxDialog instance) {
    // Both providers are asked again on each injectMembers call, so whether a dialog gets a fresh
    // or a shared object depends on how those providers were built.
    injectFactory(instance, factoryProvider.get());
    injectPromoCodeDeeplinkHandler(instance, promoCodeDeeplinkHandlerProvider.get());
  }

  public static void injectFactory(HtmlInboxDialog instance, HtmlInboxViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPromoCodeDeeplinkHandler(HtmlInboxDialog instance,
      PromoCodeDeeplinkHandler promoCodeDeeplinkHandler) {
    instance.promoCodeDeeplinkHandler = promoCodeDeeplinkHandler;
  }
}

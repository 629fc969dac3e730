/*
 * Fills the promoCodeClient and promoCodeHelper fields of an existing EnterPromoCodeDialog for
 * Dagger. injectMembers() reads each provider once and assigns the result through static setters,
 * which can also be called one at a time.
 */
package com.nornera.app.norbetra.passenger.promocode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPromoCodeDialog_MembersInjector implements MembersInjector<EnterPromoCodeDialog> {
  private final Provider<PromoCodeClient> promoCodeClientProvider;

  private final Provider<PromoCodeHelper> promoCodeHelperProvider;

  public EnterPromoCodeDialog_MembersInjector(Provider<PromoCodeClient> promoCodeClientProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider) {
    this.promoCodeClientProvider = promoCodeClientProvider;
    this.promoCodeHelperProvider = promoCodeHelperProvider;
  }

  public static MembersInjector<EnterPromoCodeDialog> create(
      Provider<PromoCodeClient> promoCodeClientProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider) {
    return new EnterPromoCodeDialog_MembersInjector(promoCodeClientProvider, promoCodeHelperProvider);
  }

  @Override
  public void injectMembers(EnterPromoCodeDialog instance) {
    // The client is set before the helper. Neither assignment depends on the other, and both
    // happen on every injectMembers() call, overwriting earlier values.
    injectPromoCodeClient(instance, promoCodeClientProvider.get());
    injectPromoCodeHelper(instance, promoCodeHelperProvider.get());
  }

  public static void injectPromoCodeClient(EnterPromoCodeDialog instance,
      PromoCodeClient promoCodeClient) {
    // Writes the field directly, so the dialog's field must be visible within this package.
    instance.promoCodeClient = promoCodeClient;
  }

  public static void injectPromoCodeHelper(EnterPromoCodeDialog instance,
      PromoCodeHelper promoCodeHelper) {
    instance.promoCodeHelper = promoCodeHelper;
  }
}

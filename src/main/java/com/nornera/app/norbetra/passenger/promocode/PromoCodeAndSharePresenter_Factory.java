/*
 * Builds PromoCodeAndSharePresenter objects for Dagger from providers of passenger state, the
 * config client and the promo code helper. create() keeps the providers, and get() resolves all
 * three on each call, then passes them through newInstance() to the presenter constructor.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeAndSharePresenter_Factory implements Factory<PromoCodeAndSharePresenter> {
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<PromoCodeHelper> promoCodeHelperProvider;

  /**
   * Storing providers delays resolving the dependencies until a presenter is asked for.
   */
  public PromoCodeAndSharePresenter_Factory(Provider<AndPassengerState> passengerStateProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.promoCodeHelperProvider = promoCodeHelperProvider;
  }

  @Override
  public PromoCodeAndSharePresenter get() {
    // A new presenter is created on every call. Sharing one presenter needs scoping on the binding
    // that uses this factory.
    return newInstance(passengerStateProvider.get(), pasConfigClientProvider.get(), promoCodeHelperProvider.get());
  }

  public static PromoCodeAndSharePresenter_Factory create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider) {
    return new PromoCodeAndSharePresenter_Factory(passengerStateProvider, pasConfigClientProvider, promoCodeHelperProvider);
  }

  /**
   * Parameter order matches the presenter constructor: state, config client, then helper.
   */
  public static PromoCodeAndSharePresenter newInstance(AndPassengerState passengerState,
      PasConfigClient pasConfigClient, PromoCodeHelper promoCodeHelper) {
    return new PromoCodeAndSharePresenter(passengerState, pasConfigClient, promoCodeHelper);
  }
}

/*
 * Supplies PromoCodeDeeplinkHandler objects to Dagger through its Factory interface, whose get
 * takes no call-time arguments. Both constructor dependencies, a DispatcherProvider and a
 * PromoCodeClaimsRepository, come from providers stored at construction.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeDeeplinkHandler_Factory implements Factory<PromoCodeDeeplinkHandler> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  public PromoCodeDeeplinkHandler_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
  }

  /**
   * Reads both providers afresh and builds a new handler on every call; this class keeps no cached
   * instance of its own.
   */
  @Override
  public PromoCodeDeeplinkHandler get() {
    return newInstance(dispatcherProvider.get(), promoCodeClaimsRepositoryProvider.get());
  }

  public static PromoCodeDeeplinkHandler_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    return new PromoCodeDeeplinkHandler_Factory(dispatcherProvider, promoCodeClaimsRepositoryProvider);
  }

  /**
   * Lets callers build a handler from ready dependencies without providers. The get method
   * delegates here, so the constructor call lives in one place.
   */
  public static PromoCodeDeeplinkHandler newInstance(DispatcherProvider dispatcherProvider,
      PromoCodeClaimsRepository promoCodeClaimsRepository) {
    return new PromoCodeDeeplinkHandler(dispatcherProvider, promoCodeClaimsRepository);
  }
}

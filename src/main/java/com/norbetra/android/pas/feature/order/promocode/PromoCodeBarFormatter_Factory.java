/*
 * Supplies PromoCodeBarFormatter objects to a Dagger graph, built from a PromoCodeFormatter and a
 * ServerTime. The factory stores a provider for each, resolves both on every get() call and passes
 * them to newInstance.
 */
package com.norbetra.android.pas.feature.order.promocode;

import com.norbetra.android.core.promocode.PromoCodeFormatter;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PromoCodeBarFormatter_Factory implements Factory<PromoCodeBarFormatter> {
  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  /**
   * The ServerTime instance comes from this provider at each get() call; whether formatters share
   * it is decided by the provider.
   */
  private final Provider<ServerTime> serverTimeProvider;

  public PromoCodeBarFormatter_Factory(Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.promoCodeFormatterProvider = promoCodeFormatterProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PromoCodeBarFormatter get() {
    // The promo code formatter is resolved before the server time, following Java's left-to-right
    // argument order.
    return newInstance(promoCodeFormatterProvider.get(), serverTimeProvider.get());
  }

  public static PromoCodeBarFormatter_Factory create(
      javax.inject.Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      javax.inject.Provider<ServerTime> serverTimeProvider) {
    // Wraps both javax.inject providers into the Dagger type and delegates to the constructor.
    return new PromoCodeBarFormatter_Factory(Providers.asDaggerProvider(promoCodeFormatterProvider), Providers.asDaggerProvider(serverTimeProvider));
  }

  public static PromoCodeBarFormatter_Factory create(
      Provider<PromoCodeFormatter> promoCodeFormatterProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new PromoCodeBarFormatter_Factory(promoCodeFormatterProvider, serverTimeProvider);
  }

  /**
   * Direct construction path used by get(); the parameter order mirrors the PromoCodeBarFormatter
   * constructor.
   */
  public static PromoCodeBarFormatter newInstance(PromoCodeFormatter promoCodeFormatter,
      ServerTime serverTime) {
    return new PromoCodeBarFormatter(promoCodeFormatter, serverTime);
  }
}

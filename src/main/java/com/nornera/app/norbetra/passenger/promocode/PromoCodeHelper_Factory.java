/*
 * Builds a PromoCodeHelper for dependency injection from providers of a config client, a string
 * provider, a region info client, server time and a money formatter. get() resolves all five
 * providers on every call and hands the values to newInstance, which always constructs a new
 * helper. create() and the constructor only store the providers.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.common.util.StringProvider;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeHelper_Factory implements Factory<PromoCodeHelper> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * Holds a Provider of StringProvider, so stringProvider.get() returns the StringProvider
   * instance the helper receives.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public PromoCodeHelper_Factory(
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<StringProvider> stringProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.stringProvider = stringProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public PromoCodeHelper get() {
    // Arguments are evaluated left to right, matching the PromoCodeHelper constructor's parameter
    // order.
    return newInstance(pasConfigClientProvider.get(), stringProvider.get(), regionInfoClientProvider.get(), serverTimeProvider.get(), moneyFormatterProvider.get());
  }

  public static PromoCodeHelper_Factory create(
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<StringProvider> stringProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new PromoCodeHelper_Factory(pasConfigClientProvider, stringProvider, regionInfoClientProvider, serverTimeProvider, moneyFormatterProvider);
  }

  /**
   * The only construction path. get() calls it, and callers holding ready dependencies can call it
   * directly.
   */
  public static PromoCodeHelper newInstance(PasConfigClient pasConfigClient,
      StringProvider stringProvider, RegionInfoClient regionInfoClient, ServerTime serverTime,
      MoneyFormatter moneyFormatter) {
    return new PromoCodeHelper(pasConfigClient, stringProvider, regionInfoClient, serverTime, moneyFormatter);
  }
}

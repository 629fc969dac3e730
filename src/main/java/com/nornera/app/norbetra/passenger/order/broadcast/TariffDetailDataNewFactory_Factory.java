/*
 * Builds TariffDetailDataNewFactory objects from a MoneyFormatter and a StringProvider, resolving
 * both Providers anew on every get(). create wraps the providers, and newInstance calls the
 * constructor directly.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.common.util.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffDetailDataNewFactory_Factory implements Factory<TariffDetailDataNewFactory> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * The field is named stringProvider but holds a Provider of StringProvider, so get() calls
   * stringProvider.get() to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  public TariffDetailDataNewFactory_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TariffDetailDataNewFactory get() {
    return newInstance(moneyFormatterProvider.get(), stringProvider.get());
  }

  public static TariffDetailDataNewFactory_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<StringProvider> stringProvider) {
    return new TariffDetailDataNewFactory_Factory(moneyFormatterProvider, stringProvider);
  }

  public static TariffDetailDataNewFactory newInstance(MoneyFormatter moneyFormatter,
      StringProvider stringProvider) {
    return new TariffDetailDataNewFactory(moneyFormatter, stringProvider);
  }
}

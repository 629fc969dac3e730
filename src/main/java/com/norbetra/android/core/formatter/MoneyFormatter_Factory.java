/*
 * Builds MoneyFormatter objects for Dagger, each wired to a CurrencyFormatProvider taken from the
 * stored provider at get() time; create() and newInstance() expose the same wiring statically.
 */
package com.norbetra.android.core.formatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoneyFormatter_Factory implements Factory<MoneyFormatter> {
  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  public MoneyFormatter_Factory(Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public MoneyFormatter get() {
    // A new MoneyFormatter results on every call; only the CurrencyFormatProvider instance may be
    // shared, depending on its provider.
    return newInstance(currencyFormatProvider.get());
  }

  public static MoneyFormatter_Factory create(
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new MoneyFormatter_Factory(currencyFormatProvider);
  }

  public static MoneyFormatter newInstance(CurrencyFormatProvider currencyFormatProvider) {
    return new MoneyFormatter(currencyFormatProvider);
  }
}

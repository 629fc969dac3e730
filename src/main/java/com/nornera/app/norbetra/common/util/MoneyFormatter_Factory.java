/*
 * Dagger factory that builds a MoneyFormatter from a CurrencyFormatProvider. The provider is
 * stored at construction, and each get() resolves it and calls the constructor through
 * newInstance, so no formatter is cached here.
 */
package com.nornera.app.norbetra.common.util;

import com.norbetra.android.base.utils.CurrencyFormatProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyFormatter_Factory implements Factory<MoneyFormatter> {
  private final Provider<CurrencyFormatProvider> currencyFormatProvider;

  public MoneyFormatter_Factory(Provider<CurrencyFormatProvider> currencyFormatProvider) {
    this.currencyFormatProvider = currencyFormatProvider;
  }

  @Override
  public MoneyFormatter get() {
    return newInstance(currencyFormatProvider.get());
  }

  public static MoneyFormatter_Factory create(
      Provider<CurrencyFormatProvider> currencyFormatProvider) {
    return new MoneyFormatter_Factory(currencyFormatProvider);
  }

  /**
   * Builds a MoneyFormatter from an instance already at hand, with no provider involved.
   */
  public static MoneyFormatter newInstance(CurrencyFormatProvider currencyFormatProvider) {
    return new MoneyFormatter(currencyFormatProvider);
  }
}

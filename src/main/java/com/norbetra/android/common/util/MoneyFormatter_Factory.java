/*
 * Dagger factory for MoneyFormatter, whose single dependency is a CurrencyFormatProvider. get
 * resolves the provider and builds a new formatter through newInstance; create wraps the given
 * provider in a new factory.
 */
package com.norbetra.android.common.util;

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
    // A new formatter is built on every call, using whatever CurrencyFormatProvider the provider
    // returns at that moment.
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

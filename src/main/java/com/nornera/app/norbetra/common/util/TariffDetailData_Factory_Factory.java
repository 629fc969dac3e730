/*
 * Supplies the nested TariffDetailData.Factory type. It builds that type from a MoneyFormatter and
 * a StringProvider, and both are resolved from their providers only when get runs.
 */
package com.nornera.app.norbetra.common.util;

import com.norbetra.android.core.formatter.MoneyFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffDetailData_Factory_Factory implements Factory<TariffDetailData.Factory> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  // Despite its name, this field holds a Provider of StringProvider, not a StringProvider; call
  // get on it to obtain one.
  private final Provider<StringProvider> stringProvider;

  public TariffDetailData_Factory_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TariffDetailData.Factory get() {
    return newInstance(moneyFormatterProvider.get(), stringProvider.get());
  }

  public static TariffDetailData_Factory_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<StringProvider> stringProvider) {
    return new TariffDetailData_Factory_Factory(moneyFormatterProvider, stringProvider);
  }

  // Arguments go to the nested Factory constructor in this order, with the money formatter first.
  public static TariffDetailData.Factory newInstance(MoneyFormatter moneyFormatter,
      StringProvider stringProvider) {
    return new TariffDetailData.Factory(moneyFormatter, stringProvider);
  }
}

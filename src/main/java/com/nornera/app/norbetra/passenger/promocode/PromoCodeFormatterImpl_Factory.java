/*
 * Builds PromoCodeFormatterImpl objects from an Android Context and a MoneyFormatter. Both are
 * read from providers on each get() and passed on by newInstance.
 */
package com.nornera.app.norbetra.passenger.promocode;

import android.content.Context;

import com.norbetra.android.core.formatter.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PromoCodeFormatterImpl_Factory implements Factory<PromoCodeFormatterImpl> {
  /**
   * The Context is whatever the provider returns; the factory does not pick an application or
   * activity context itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public PromoCodeFormatterImpl_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public PromoCodeFormatterImpl get() {
    // The Context is fetched before the MoneyFormatter, following Java's left-to-right argument
    // evaluation.
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static PromoCodeFormatterImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MoneyFormatter> moneyFormatterProvider) {
    // Wrapping lets callers that hold only javax.inject providers use the same factory.
    return new PromoCodeFormatterImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(moneyFormatterProvider));
  }

  public static PromoCodeFormatterImpl_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new PromoCodeFormatterImpl_Factory(contextProvider, moneyFormatterProvider);
  }

  public static PromoCodeFormatterImpl newInstance(Context context, MoneyFormatter moneyFormatter) {
    return new PromoCodeFormatterImpl(context, moneyFormatter);
  }
}

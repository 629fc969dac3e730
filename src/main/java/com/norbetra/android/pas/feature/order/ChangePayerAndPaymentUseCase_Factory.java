/*
 * Supplies ChangePayerAndPaymentUseCase to Dagger from two providers, one for PayersRepository and
 * one for OrderComponentConfig. The factory stores only the providers; each get() pulls a value
 * from each in that order and builds a new use case through newInstance. Whether the repository or
 * config instance is shared between use cases depends on how those providers are scoped. The two
 * create overloads differ only in accepting javax.inject or Dagger provider types.
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePayerAndPaymentUseCase_Factory implements Factory<ChangePayerAndPaymentUseCase> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<OrderComponentConfig> orderComponentConfigProvider;

  public ChangePayerAndPaymentUseCase_Factory(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<OrderComponentConfig> orderComponentConfigProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.orderComponentConfigProvider = orderComponentConfigProvider;
  }

  @Override
  public ChangePayerAndPaymentUseCase get() {
    // Arguments follow the order newInstance declares: repository first, then config.
    return newInstance(payersRepositoryProvider.get(), orderComponentConfigProvider.get());
  }

  public static ChangePayerAndPaymentUseCase_Factory create(
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<OrderComponentConfig> orderComponentConfigProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before being stored in
    // the Dagger-typed fields.
    return new ChangePayerAndPaymentUseCase_Factory(Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(orderComponentConfigProvider));
  }

  public static ChangePayerAndPaymentUseCase_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<OrderComponentConfig> orderComponentConfigProvider) {
    return new ChangePayerAndPaymentUseCase_Factory(payersRepositoryProvider, orderComponentConfigProvider);
  }

  public static ChangePayerAndPaymentUseCase newInstance(PayersRepository payersRepository,
      OrderComponentConfig orderComponentConfig) {
    return new ChangePayerAndPaymentUseCase(payersRepository, orderComponentConfig);
  }
}

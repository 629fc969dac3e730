/*
 * Implements MonthlyReportsViewModel.Factory by forwarding each create call to the delegate
 * factory's get, so a caller passes only the user's time zone.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MonthlyReportsViewModel_Factory_Impl implements MonthlyReportsViewModel.Factory {
  private final MonthlyReportsViewModel_Factory delegateFactory;

  MonthlyReportsViewModel_Factory_Impl(MonthlyReportsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MonthlyReportsViewModel create(String userTimezone) {
    return this.delegateFactory.get(userTimezone);
  }

  /**
   * Both static methods wrap one new adapter in a Dagger InstanceFactory. They differ only in
   * returning a javax.inject or a Dagger Provider type.
   */
  public static Provider<MonthlyReportsViewModel.Factory> create(
      MonthlyReportsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MonthlyReportsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MonthlyReportsViewModel.Factory> createFactoryProvider(
      MonthlyReportsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MonthlyReportsViewModel_Factory_Impl(delegateFactory));
  }
}

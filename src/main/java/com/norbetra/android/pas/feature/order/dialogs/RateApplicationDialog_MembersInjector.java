/*
 * Fills the preferencer field of a RateApplicationDialog that already exists, since that
 * dependency is not passed through a constructor. injectMembers fetches a BasePasPreferencer from
 * the provider and assigns it via injectPreferencer.
 */
package com.norbetra.android.pas.feature.order.dialogs;

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateApplicationDialog_MembersInjector implements MembersInjector<RateApplicationDialog> {
  private final Provider<BasePasPreferencer> preferencerProvider;

  public RateApplicationDialog_MembersInjector(
      Provider<BasePasPreferencer> preferencerProvider) {
    this.preferencerProvider = preferencerProvider;
  }

  public static MembersInjector<RateApplicationDialog> create(
      Provider<BasePasPreferencer> preferencerProvider) {
    return new RateApplicationDialog_MembersInjector(preferencerProvider);
  }

  @Override
  public void injectMembers(RateApplicationDialog instance) {
    injectPreferencer(instance, preferencerProvider.get());
  }

  /**
   * Writes the field directly, so preferencer must remain a non-private field reachable from this
   * package.
   */
  public static void injectPreferencer(RateApplicationDialog instance,
      BasePasPreferencer preferencer) {
    instance.preferencer = preferencer;
  }
}

/*
 * Adapts PayerProfilesViewModel_Factory to the PayerProfilesViewModel.Factory interface:
 * create(params) forwards to the delegate's get(params). The static methods wrap one adapter in an
 * InstanceFactory, typed either as javax.inject.Provider or as Dagger's own Provider, and that
 * provider returns the same adapter on every get().
 */
package com.nornera.app.norbetra.passenger.payer_profiles;

import com.norbetra.android.core.order.HomeNavigator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A graph factory to create instances of {@link PayerProfilesViewModel} provided in the constructor
 * of <code>Factory</code>.
 */
public final class PayerProfilesViewModel_Factory_Impl implements PayerProfilesViewModel.Factory {
  private final PayerProfilesViewModel_Factory delegateFactory;

  PayerProfilesViewModel_Factory_Impl(PayerProfilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayerProfilesViewModel create(HomeNavigator.PayerProfilesParams params) {
    // Graph dependencies are resolved at this call, not when the adapter was made.
    return delegateFactory.get(params);
  }

  public static Provider<PayerProfilesViewModel.Factory> create(
      PayerProfilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayerProfilesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PayerProfilesViewModel.Factory> createFactoryProvider(
      PayerProfilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayerProfilesViewModel_Factory_Impl(delegateFactory));
  }
}

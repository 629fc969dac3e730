/*
 * Adapts GPayOutageViewModel_Factory to the GPayOutageViewModel.Factory interface, so callers pass
 * only Params and create(params) forwards to the delegate's get(params).
 */
package com.norbetra.android.pas.broadcast.outage;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GPayOutageViewModel_Factory_Impl implements GPayOutageViewModel.Factory {
  private final GPayOutageViewModel_Factory delegateFactory;

  GPayOutageViewModel_Factory_Impl(GPayOutageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GPayOutageViewModel create(GPayOutageViewModel.Params params) {
    return delegateFactory.get(params);
  }

  /**
   * InstanceFactory wraps one new Impl, so the returned provider hands back that same object on
   * every get().
   */
  public static Provider<GPayOutageViewModel.Factory> create(GPayOutageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GPayOutageViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapper, typed as Dagger's own Provider interface instead of javax.inject's.
   */
  public static dagger.internal.Provider<GPayOutageViewModel.Factory> createFactoryProvider(
      GPayOutageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GPayOutageViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts GetLastLocation_Factory to the GetLastLocation.Factory interface, so a call to
 * create(fragment) is forwarded to the delegate's get. Both static methods wrap a new adapter in
 * an InstanceFactory, typed as either the javax.inject or the dagger.internal Provider. The
 * returned provider hands back that one adapter on every get.
 */
package com.norbetra.android.core.map;

import com.norbetra.android.core.fragments.LogFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetLastLocation_Factory_Impl implements GetLastLocation.Factory {
  private final GetLastLocation_Factory delegateFactory;

  GetLastLocation_Factory_Impl(GetLastLocation_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetLastLocation create(LogFragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<GetLastLocation.Factory> create(GetLastLocation_Factory delegateFactory) {
    return InstanceFactory.create(new GetLastLocation_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetLastLocation.Factory> createFactoryProvider(
      GetLastLocation_Factory delegateFactory) {
    return InstanceFactory.create(new GetLastLocation_Factory_Impl(delegateFactory));
  }
}

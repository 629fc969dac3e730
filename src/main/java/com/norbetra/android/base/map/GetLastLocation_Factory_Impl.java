/*
 * Adapts GetLastLocation_Factory to the GetLastLocation.Factory interface, so callers pass only
 * the fragment and the delegate adds the location provider.
 */
package com.norbetra.android.base.map;

import com.norbetra.android.core.fragments.LogFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastLocation_Factory_Impl implements GetLastLocation.Factory {
  private final GetLastLocation_Factory delegateFactory;

  GetLastLocation_Factory_Impl(GetLastLocation_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetLastLocation create(LogFragment fragment) {
    return delegateFactory.get(fragment);
  }

  // The returned provider wraps one adapter in an InstanceFactory, so every get on it yields that
  // same adapter object.
  public static Provider<GetLastLocation.Factory> create(GetLastLocation_Factory delegateFactory) {
    return InstanceFactory.create(new GetLastLocation_Factory_Impl(delegateFactory));
  }
}

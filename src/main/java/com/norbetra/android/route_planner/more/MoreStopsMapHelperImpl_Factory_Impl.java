/*
 * Presents MoreStopsMapHelperImpl_Factory as a MoreStopsMapHelperImpl.Factory, forwarding the
 * CoroutineScope to the wrapped factory, which adds the injected repository and map controller.
 */
package com.norbetra.android.route_planner.more;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreStopsMapHelperImpl_Factory_Impl implements MoreStopsMapHelperImpl.Factory {
  private final MoreStopsMapHelperImpl_Factory delegateFactory;

  MoreStopsMapHelperImpl_Factory_Impl(MoreStopsMapHelperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Returns a new helper on each call and passes the scope through unchanged.
  @Override
  public MoreStopsMapHelperImpl create(CoroutineScope viewModelScope) {
    return delegateFactory.get(viewModelScope);
  }

  // Wraps one adapter in InstanceFactory, so every get on the returned provider yields that same
  // adapter. createFactoryProvider below does the same but returns Dagger's own Provider type.
  public static Provider<MoreStopsMapHelperImpl.Factory> create(
      MoreStopsMapHelperImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsMapHelperImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MoreStopsMapHelperImpl.Factory> createFactoryProvider(
      MoreStopsMapHelperImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MoreStopsMapHelperImpl_Factory_Impl(delegateFactory));
  }
}

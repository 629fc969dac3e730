/*
 * Adapts ResolveAddressUseCase_Factory to the ResolveAddressUseCase.Factory interface by
 * forwarding create(scope, serviceType) to the delegate's get. Consumers such as
 * FirstScreenViewModel_Factory depend on this interface. Each static method wraps one new adapter
 * in an InstanceFactory, so every call to that provider returns the same adapter.
 */
package com.norbetra.android.pas.feature.order.firstscreen;

import com.norbetra.android.open_api.generated.models.OverviewServiceType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResolveAddressUseCase_Factory_Impl implements ResolveAddressUseCase.Factory {
  private final ResolveAddressUseCase_Factory delegateFactory;

  // Package-private, so code outside this package obtains the adapter through the static methods.
  ResolveAddressUseCase_Factory_Impl(ResolveAddressUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResolveAddressUseCase create(CoroutineScope scope, OverviewServiceType serviceType) {
    return delegateFactory.get(scope, serviceType);
  }

  // Returns the adapter typed as javax.inject.Provider, while createFactoryProvider returns the
  // same kind of wrapper typed as dagger.internal.Provider.
  public static Provider<ResolveAddressUseCase.Factory> create(
      ResolveAddressUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ResolveAddressUseCase_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ResolveAddressUseCase.Factory> createFactoryProvider(
      ResolveAddressUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ResolveAddressUseCase_Factory_Impl(delegateFactory));
  }
}

/*
 * Creates InitialStopItemProviderImpl from the change-route component's InputParams. get() reads
 * the held Provider once and passes the result to newInstance, which calls the constructor. Every
 * get() makes a new InitialStopItemProviderImpl, while the InputParams it receives depends on how
 * that provider is bound.
 */
package com.norbetra.android.change_route;

import com.norbetra.android.change_route.di.ChangeRouteComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitialStopItemProviderImpl_Factory implements Factory<InitialStopItemProviderImpl> {
  private final Provider<ChangeRouteComponent.InputParams> inputParamsProvider;

  public InitialStopItemProviderImpl_Factory(
      Provider<ChangeRouteComponent.InputParams> inputParamsProvider) {
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public InitialStopItemProviderImpl get() {
    return newInstance(inputParamsProvider.get());
  }

  public static InitialStopItemProviderImpl_Factory create(
      Provider<ChangeRouteComponent.InputParams> inputParamsProvider) {
    return new InitialStopItemProviderImpl_Factory(inputParamsProvider);
  }

  public static InitialStopItemProviderImpl newInstance(ChangeRouteComponent.InputParams inputParams) {
    return new InitialStopItemProviderImpl(inputParams);
  }
}

/*
 * Supplies DepotOnboardingViewModel, which depends only on a DeliveryDepotsControllerApi, as a
 * dagger.internal.Factory that can be used wherever a provider of that view model is expected.
 */
package com.norbetra.android.route_planner.screens.carrier_box.onboarding;

import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DepotOnboardingViewModel_Factory implements Factory<DepotOnboardingViewModel> {
  private final Provider<DeliveryDepotsControllerApi> apiProvider;

  public DepotOnboardingViewModel_Factory(Provider<DeliveryDepotsControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Builds a new view model with new on every call, resolving the API provider each time as well.
   */
  @Override
  public DepotOnboardingViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static DepotOnboardingViewModel_Factory create(
      Provider<DeliveryDepotsControllerApi> apiProvider) {
    return new DepotOnboardingViewModel_Factory(apiProvider);
  }

  public static DepotOnboardingViewModel newInstance(DeliveryDepotsControllerApi api) {
    return new DepotOnboardingViewModel(api);
  }
}

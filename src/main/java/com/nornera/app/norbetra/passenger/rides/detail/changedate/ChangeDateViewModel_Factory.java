/*
 * Builds ChangeDateViewModel from two kinds of input. The screen state and two navigation
 * callbacks are known only at the call site, while an ApiProcessor and a RideControllerApi come
 * from providers. It does not implement Dagger's Factory because get needs those runtime
 * arguments. ChangeDateViewModel_Factory_Impl calls get on behalf of ChangeDateViewModel.Factory.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeDateViewModel_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideControllerApiProvider;

  public ChangeDateViewModel_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideControllerApiProvider = rideControllerApiProvider;
  }

  /**
   * Runtime arguments come first and injected ones after, matching the order newInstance passes to
   * the constructor. Both callbacks are Function0<Unit>, so swapping them would still compile but
   * would exchange back and up navigation.
   */
  public ChangeDateViewModel get(ChangeDateState state,
      Function0<Unit> onNavigateBack, Function0<Unit> onNavigateUp) {
    return newInstance(state, onNavigateBack, onNavigateUp, apiProcessorProvider.get(), rideControllerApiProvider.get());
  }

  public static ChangeDateViewModel_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideControllerApiProvider) {
    return new ChangeDateViewModel_Factory(apiProcessorProvider, rideControllerApiProvider);
  }

  public static ChangeDateViewModel newInstance(ChangeDateState state,
      Function0<Unit> onNavigateBack, Function0<Unit> onNavigateUp,
      ApiProcessor apiProcessor, RideControllerApi rideControllerApi) {
    return new ChangeDateViewModel(state, onNavigateBack, onNavigateUp, apiProcessor, rideControllerApi);
  }
}

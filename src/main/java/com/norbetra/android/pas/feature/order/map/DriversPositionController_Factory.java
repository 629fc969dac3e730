/*
 * Provides the DriversPositionController binding by constructing its DriversPositionControllerImpl
 * implementation. The implementation is built from an overview API client, an ApiProcessor, a
 * MovingObjectResolver and the map controller. Callers receive the interface type, so the concrete
 * class stays behind this factory.
 */
package com.norbetra.android.pas.feature.order.map;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriversPositionController_Factory implements Factory<DriversPositionController> {
  private final Provider<OverviewControllerApi> overviewControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<MovingObjectResolver> movingObjectResolverProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  /**
   * Stores the four providers unchanged; a null one is only noticed when get calls it.
   */
  public DriversPositionController_Factory(
      Provider<OverviewControllerApi> overviewControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    this.overviewControllerApiProvider = overviewControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.movingObjectResolverProvider = movingObjectResolverProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  @Override
  public DriversPositionController get() {
    // A new controller is built on every call, and each of the four providers is asked once per
    // call.
    return newInstance(overviewControllerApiProvider.get(), apiProcessorProvider.get(), movingObjectResolverProvider.get(), basicMapControllerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DriversPositionController_Factory create(
      Provider<OverviewControllerApi> overviewControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider,
      Provider<BasicMapController> basicMapControllerProvider) {
    return new DriversPositionController_Factory(overviewControllerApiProvider, apiProcessorProvider, movingObjectResolverProvider, basicMapControllerProvider);
  }

  /**
   * Keep the argument order the same as the DriversPositionControllerImpl constructor.
   */
  public static DriversPositionController newInstance(OverviewControllerApi overviewControllerApi,
      ApiProcessor apiProcessor, MovingObjectResolver movingObjectResolver,
      BasicMapController basicMapController) {
    // The declared return type is the DriversPositionController interface, so swapping the
    // implementation class touches only this line, as long as the new constructor accepts the same
    // four arguments.
    return new DriversPositionControllerImpl(overviewControllerApi, apiProcessor, movingObjectResolver, basicMapController);
  }
}

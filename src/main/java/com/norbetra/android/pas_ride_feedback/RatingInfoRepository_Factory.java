/*
 * Produces RatingInfoRepository instances for Dagger from four providers: the rating feature's
 * input params, a RideRatingControllerApi, an ApiProcessor and a PassengerDatastore. Providers are
 * only stored at construction. get() resolves all four and hands them to newInstance, which calls
 * the repository constructor. The same four types appear in one fixed order across the fields,
 * constructor, create, get and newInstance, and that order has to stay the same in each.
 */
package com.norbetra.android.pas_ride_feedback;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi;
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RatingInfoRepository_Factory implements Factory<RatingInfoRepository> {
  private final Provider<RatingRideFeature.InputParams> inputParamsProvider;

  private final Provider<RideRatingControllerApi> ratingControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<PassengerDatastore> passengerDatastoreProvider;

  /**
   * Keeps references to the providers without calling them; no API client or datastore is touched
   * while the factory is built.
   */
  public RatingInfoRepository_Factory(Provider<RatingRideFeature.InputParams> inputParamsProvider,
      Provider<RideRatingControllerApi> ratingControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.ratingControllerApiProvider = ratingControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.passengerDatastoreProvider = passengerDatastoreProvider;
  }

  @Override
  public RatingInfoRepository get() {
    // Reads inputParams, the rating API, the processor and the datastore in that order and returns
    // a new repository each time. An exception from any provider stops construction before the
    // repository exists.
    return newInstance(inputParamsProvider.get(), ratingControllerApiProvider.get(), apiProcessorProvider.get(), passengerDatastoreProvider.get());
  }

  public static RatingInfoRepository_Factory create(
      Provider<RatingRideFeature.InputParams> inputParamsProvider,
      Provider<RideRatingControllerApi> ratingControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<PassengerDatastore> passengerDatastoreProvider) {
    return new RatingInfoRepository_Factory(inputParamsProvider, ratingControllerApiProvider, apiProcessorProvider, passengerDatastoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static RatingInfoRepository newInstance(RatingRideFeature.InputParams inputParams,
      RideRatingControllerApi ratingControllerApi, ApiProcessor apiProcessor,
      PassengerDatastore passengerDatastore) {
    return new RatingInfoRepository(inputParams, ratingControllerApi, apiProcessor, passengerDatastore);
  }
}

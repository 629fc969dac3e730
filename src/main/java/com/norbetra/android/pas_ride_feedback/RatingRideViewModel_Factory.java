/*
 * Creates RatingRideViewModel instances for Dagger from seven providers. These cover the rating
 * send use case, feature flags, an Android Context, the rating info repository, app configuration,
 * the passenger datastore and Google Pay state. The factory stores providers only. get() resolves
 * them and passes them through newInstance to the view model constructor, which receives them in
 * the same order the fields are declared. That order is shared by the fields, the constructor,
 * create, get and newInstance, so adding or removing a dependency means editing all five
 * consistently.
 */
package com.norbetra.android.pas_ride_feedback;

import android.content.Context;

import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.utils.PassengerDatastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RatingRideViewModel_Factory implements Factory<RatingRideViewModel> {
  private final Provider<SendRatingUseCase> sendRatingUseCaseProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RatingInfoRepository> ratingInfoRepositoryProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<PassengerDatastore> datastoreProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  /**
   * Only assigns the seven providers. Nothing is resolved, so building this factory does not
   * create the use case or repositories.
   */
  public RatingRideViewModel_Factory(Provider<SendRatingUseCase> sendRatingUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<RatingInfoRepository> ratingInfoRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.sendRatingUseCaseProvider = sendRatingUseCaseProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
    this.ratingInfoRepositoryProvider = ratingInfoRepositoryProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.datastoreProvider = datastoreProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  @Override
  public RatingRideViewModel get() {
    // Resolves dependencies left to right, starting with the send use case and ending with the
    // Google Pay repository. A throwing provider aborts the call before the view model is made.
    // Each successful call returns a distinct view model object.
    return newInstance(sendRatingUseCaseProvider.get(), featureFlagHelperProvider.get(), contextProvider.get(), ratingInfoRepositoryProvider.get(), appConfigurationRepositoryProvider.get(), datastoreProvider.get(), googlePayRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list.
   */
  public static RatingRideViewModel_Factory create(
      Provider<SendRatingUseCase> sendRatingUseCaseProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<RatingInfoRepository> ratingInfoRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new RatingRideViewModel_Factory(sendRatingUseCaseProvider, featureFlagHelperProvider, contextProvider, ratingInfoRepositoryProvider, appConfigurationRepositoryProvider, datastoreProvider, googlePayRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already has. The parameter order matches the
   * constructor call below and must stay in step with it.
   */
  public static RatingRideViewModel newInstance(SendRatingUseCase sendRatingUseCase,
      FeatureFlagHelper featureFlagHelper, Context context,
      RatingInfoRepository ratingInfoRepository,
      AppConfigurationRepository appConfigurationRepository, PassengerDatastore datastore,
      GooglePayRepository googlePayRepository) {
    return new RatingRideViewModel(sendRatingUseCase, featureFlagHelper, context, ratingInfoRepository, appConfigurationRepository, datastore, googlePayRepository);
  }
}

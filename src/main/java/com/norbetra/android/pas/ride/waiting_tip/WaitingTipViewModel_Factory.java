/*
 * Assembles a WaitingTipViewModel for Dagger from eight providers. These cover an Android Context,
 * the waiting-tip repository and send use case, the ongoing ride repository and navigator, Google
 * Pay state and start logic, and app configuration. The factory holds only providers, so building
 * it triggers no work. All dependency creation happens when get() resolves them and passes them
 * through newInstance to the view model constructor. The fields, the constructor, create, get and
 * newInstance list the dependencies in one fixed order, and that order has to stay aligned across
 * all five whenever a dependency is added or removed.
 */
package com.norbetra.android.pas.ride.waiting_tip;

import android.content.Context;

import com.norbetra.android.core.app.AppConfigurationRepository;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.google_pay.StartGooglePayUseCase;
import com.norbetra.android.pas.ride.OngoingRideNavigator;
import com.norbetra.android.pas.ride.OngoingRideRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaitingTipViewModel_Factory implements Factory<WaitingTipViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<WaitingTipRepository> tipRepositoryProvider;

  private final Provider<SendWaitingTipUseCase> sendWaitingTipUseCaseProvider;

  private final Provider<OngoingRideRepository> rideRepositoryProvider;

  private final Provider<OngoingRideNavigator> rideNavigatorProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  /**
   * Only stores the eight providers. None is called here, so the tip repository, use cases and
   * navigator are not created until get() asks for them.
   */
  public WaitingTipViewModel_Factory(Provider<Context> contextProvider,
      Provider<WaitingTipRepository> tipRepositoryProvider,
      Provider<SendWaitingTipUseCase> sendWaitingTipUseCaseProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.sendWaitingTipUseCaseProvider = sendWaitingTipUseCaseProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
    this.rideNavigatorProvider = rideNavigatorProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.startGooglePayUseCaseProvider = startGooglePayUseCaseProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
  }

  @Override
  public WaitingTipViewModel get() {
    // Resolves the providers in order: context, tip repository, send use case, ride repository,
    // navigator, Google Pay repository, Google Pay start use case, configuration repository. If
    // any provider throws, later ones are not reached and no view model is made. Every successful
    // call returns a new view model.
    return newInstance(contextProvider.get(), tipRepositoryProvider.get(), sendWaitingTipUseCaseProvider.get(), rideRepositoryProvider.get(), rideNavigatorProvider.get(), googlePayRepositoryProvider.get(), startGooglePayUseCaseProvider.get(), appConfigurationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static WaitingTipViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WaitingTipRepository> tipRepositoryProvider,
      Provider<SendWaitingTipUseCase> sendWaitingTipUseCaseProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider,
      Provider<OngoingRideNavigator> rideNavigatorProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<StartGooglePayUseCase> startGooglePayUseCaseProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    return new WaitingTipViewModel_Factory(contextProvider, tipRepositoryProvider, sendWaitingTipUseCaseProvider, rideRepositoryProvider, rideNavigatorProvider, googlePayRepositoryProvider, startGooglePayUseCaseProvider, appConfigurationRepositoryProvider);
  }

  /**
   * Builds the view model directly from already-resolved values. The argument order here mirrors
   * the view model constructor's parameter list, so the two must change together.
   */
  public static WaitingTipViewModel newInstance(Context context, WaitingTipRepository tipRepository,
      SendWaitingTipUseCase sendWaitingTipUseCase, OngoingRideRepository rideRepository,
      OngoingRideNavigator rideNavigator, GooglePayRepository googlePayRepository,
      StartGooglePayUseCase startGooglePayUseCase,
      AppConfigurationRepository appConfigurationRepository) {
    return new WaitingTipViewModel(context, tipRepository, sendWaitingTipUseCase, rideRepository, rideNavigator, googlePayRepository, startGooglePayUseCase, appConfigurationRepository);
  }
}

/*
 * Builds InitialDialogsViewModel objects from eight dependencies: app rating state, the passenger,
 * the legal agreement client, stored preferences, notification state, internal feedback state,
 * ride cancelled state and the payers repository. get reads each provider once and calls
 * newInstance, so every get returns a new view model. DashboardFragment_MembersInjector does not
 * take this view model directly; it takes a ViewModelFactory<InitialDialogsViewModel> instead.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.nornera.app.norbetra.passenger.agreement.LegalsAgreementClient;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder;
import com.norbetra.android.core.order.RateApplicationState;
import com.nornera.app.norbetra.passenger.util.NotificationState;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialDialogsViewModel_Factory implements Factory<InitialDialogsViewModel> {
  private final Provider<RateApplicationState> rateApplicationStateProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<LegalsAgreementClient> legalsAgreementClientProvider;

  private final Provider<BasePasPreferencer> preferencerProvider;

  private final Provider<NotificationState> notificationStateProvider;

  /**
   * InternalFeedbackStateHolder is built by InternalFeedbackStateHolder_Factory in this package
   * from a FeatureFlagHelper. Whether this provider returns a new holder or a shared one is
   * decided where the providers are wired.
   */
  private final Provider<InternalFeedbackStateHolder> internalFeedbackStateHolderProvider;

  private final Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  /**
   * Stores the eight providers without calling them, so none of the dependencies is created until
   * get runs.
   */
  public InitialDialogsViewModel_Factory(
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<Passenger> passengerProvider,
      Provider<LegalsAgreementClient> legalsAgreementClientProvider,
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<NotificationState> notificationStateProvider,
      Provider<InternalFeedbackStateHolder> internalFeedbackStateHolderProvider,
      Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.rateApplicationStateProvider = rateApplicationStateProvider;
    this.passengerProvider = passengerProvider;
    this.legalsAgreementClientProvider = legalsAgreementClientProvider;
    this.preferencerProvider = preferencerProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.internalFeedbackStateHolderProvider = internalFeedbackStateHolderProvider;
    this.rideCancelledStateHolderProvider = rideCancelledStateHolderProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  /**
   * Calls the eight providers in constructor order. If one throws, the providers already called
   * have done their work but no view model is built.
   */
  @Override
  public InitialDialogsViewModel get() {
    return newInstance(rateApplicationStateProvider.get(), passengerProvider.get(), legalsAgreementClientProvider.get(), preferencerProvider.get(), notificationStateProvider.get(), internalFeedbackStateHolderProvider.get(), rideCancelledStateHolderProvider.get(), payersRepositoryProvider.get());
  }

  public static InitialDialogsViewModel_Factory create(
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<Passenger> passengerProvider,
      Provider<LegalsAgreementClient> legalsAgreementClientProvider,
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<NotificationState> notificationStateProvider,
      Provider<InternalFeedbackStateHolder> internalFeedbackStateHolderProvider,
      Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new InitialDialogsViewModel_Factory(rateApplicationStateProvider, passengerProvider, legalsAgreementClientProvider, preferencerProvider, notificationStateProvider, internalFeedbackStateHolderProvider, rideCancelledStateHolderProvider, payersRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready objects, bypassing the providers; arguments must
   * follow the constructor's order.
   */
  public static InitialDialogsViewModel newInstance(
      RateApplicationState rateApplicationState, Passenger passenger,
      LegalsAgreementClient legalsAgreementClient, BasePasPreferencer preferencer,
      NotificationState notificationState, InternalFeedbackStateHolder internalFeedbackStateHolder,
      RideCancelledStateHolder rideCancelledStateHolder, PayersRepository payersRepository) {
    return new InitialDialogsViewModel(rateApplicationState, passenger, legalsAgreementClient, preferencer, notificationState, internalFeedbackStateHolder, rideCancelledStateHolder, payersRepository);
  }
}

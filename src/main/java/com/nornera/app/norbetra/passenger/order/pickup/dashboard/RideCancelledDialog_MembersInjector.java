/*
 * Fills three fields of a RideCancelledDialog: a ReCreateOrderBroadcastUseCase, a FeedbackHelper
 * and the Passenger. injectMembers reads one value from each stored provider and writes it through
 * the static setter of the same name.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.nornera.app.norbetra.passenger.feedback.FeedbackHelper;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.broadcast.ReCreateOrderBroadcastUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideCancelledDialog_MembersInjector implements MembersInjector<RideCancelledDialog> {
  private final Provider<ReCreateOrderBroadcastUseCase> reCreateOrderBroadcastUseCaseProvider;

  private final Provider<FeedbackHelper> feedbackHelperProvider;

  /**
   * Passenger is also a dependency of InitialDialogsViewModel; whether the dialog and that view
   * model get the same object is up to the providers.
   */
  private final Provider<Passenger> passengerProvider;

  public RideCancelledDialog_MembersInjector(
      Provider<ReCreateOrderBroadcastUseCase> reCreateOrderBroadcastUseCaseProvider,
      Provider<FeedbackHelper> feedbackHelperProvider, Provider<Passenger> passengerProvider) {
    this.reCreateOrderBroadcastUseCaseProvider = reCreateOrderBroadcastUseCaseProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
    this.passengerProvider = passengerProvider;
  }

  public static MembersInjector<RideCancelledDialog> create(
      Provider<ReCreateOrderBroadcastUseCase> reCreateOrderBroadcastUseCaseProvider,
      Provider<FeedbackHelper> feedbackHelperProvider, Provider<Passenger> passengerProvider) {
    return new RideCancelledDialog_MembersInjector(reCreateOrderBroadcastUseCaseProvider, feedbackHelperProvider, passengerProvider);
  }

  /**
   * Reads the providers in the order shown. If one throws, the fields set before it remain, and a
   * later call overwrites all three.
   */
  @Override
  public void injectMembers(RideCancelledDialog instance) {
    injectReCreateOrderBroadcastUseCase(instance, reCreateOrderBroadcastUseCaseProvider.get());
    injectFeedbackHelper(instance, feedbackHelperProvider.get());
    injectPassenger(instance, passengerProvider.get());
  }

  public static void injectReCreateOrderBroadcastUseCase(RideCancelledDialog instance,
      ReCreateOrderBroadcastUseCase reCreateOrderBroadcastUseCase) {
    instance.reCreateOrderBroadcastUseCase = reCreateOrderBroadcastUseCase;
  }

  public static void injectFeedbackHelper(RideCancelledDialog instance,
      FeedbackHelper feedbackHelper) {
    instance.feedbackHelper = feedbackHelper;
  }

  /**
   * Assigns the field directly with no null check, so passenger must be visible from this package.
   */
  public static void injectPassenger(RideCancelledDialog instance, Passenger passenger) {
    instance.passenger = passenger;
  }
}

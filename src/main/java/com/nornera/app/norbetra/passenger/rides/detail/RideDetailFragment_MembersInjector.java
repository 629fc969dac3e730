/*
 * Fills the four injectable fields of a RideDetailFragment after the fragment already exists,
 * using one provider per field. injectMembers resolves each provider once and passes the value to
 * a matching static inject method. That method assigns the field directly, so those fields must
 * stay visible to this package. Before injectMembers runs on an instance, those fields hold no
 * injected value, so the fragment must not rely on them until then.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.nornera.app.norbetra.passenger.rides.detail.changedate.ChangeDateViewModel;
import com.norbetra.android.core.chat.RideChatViewModel;
import com.norbetra.android.core.feedback.FeedbackHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RideDetailFragment_MembersInjector implements MembersInjector<RideDetailFragment> {
  private final Provider<FeedbackHelper> feedbackHelperProvider;

  private final Provider<RideDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ChangeDateViewModel.Factory> changeDateViewModelFactoryProvider;

  private final Provider<RideChatViewModel.Factory> rideChatViewModeFactoryProvider;

  public RideDetailFragment_MembersInjector(Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<RideDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ChangeDateViewModel.Factory> changeDateViewModelFactoryProvider,
      Provider<RideChatViewModel.Factory> rideChatViewModeFactoryProvider) {
    this.feedbackHelperProvider = feedbackHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.changeDateViewModelFactoryProvider = changeDateViewModelFactoryProvider;
    this.rideChatViewModeFactoryProvider = rideChatViewModeFactoryProvider;
  }

  public static MembersInjector<RideDetailFragment> create(
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<RideDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ChangeDateViewModel.Factory> changeDateViewModelFactoryProvider,
      Provider<RideChatViewModel.Factory> rideChatViewModeFactoryProvider) {
    return new RideDetailFragment_MembersInjector(feedbackHelperProvider, viewModelFactoryProvider, changeDateViewModelFactoryProvider, rideChatViewModeFactoryProvider);
  }

  @Override
  public void injectMembers(RideDetailFragment instance) {
    // Fields are set in a fixed order, with one provider read per field. Each call replaces any
    // earlier value, so injecting the same fragment twice gives it fresh values from the
    // providers.
    injectFeedbackHelper(instance, feedbackHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChangeDateViewModelFactory(instance, changeDateViewModelFactoryProvider.get());
    injectRideChatViewModeFactory(instance, rideChatViewModeFactoryProvider.get());
  }

  /**
   * The static setters let other code inject a single field without building this injector. They
   * only assign the value they are given and perform no check on it.
   */
  public static void injectFeedbackHelper(RideDetailFragment instance,
      FeedbackHelper feedbackHelper) {
    instance.feedbackHelper = feedbackHelper;
  }

  public static void injectViewModelFactory(RideDetailFragment instance,
      RideDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChangeDateViewModelFactory(RideDetailFragment instance,
      ChangeDateViewModel.Factory changeDateViewModelFactory) {
    instance.changeDateViewModelFactory = changeDateViewModelFactory;
  }

  public static void injectRideChatViewModeFactory(RideDetailFragment instance,
      RideChatViewModel.Factory rideChatViewModeFactory) {
    instance.rideChatViewModeFactory = rideChatViewModeFactory;
  }
}

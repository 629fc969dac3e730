/*
 * Populates the feedbackHelper, featureFlagHelper, vmFactory and userRepository fields of a
 * HelpFragment. injectMembers pulls from the stored providers in a fixed order: feedback helper,
 * feature flags, view-model factory, then user repository. Each value goes through its static
 * inject method, which does a plain field assignment. The static methods can also be called one by
 * one, so a caller can set a single field without touching the others.
 */
package com.nornera.app.norbetra.passenger.feedback;

import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.feedback.FeedbackHelper;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills four fragment fields. Providers are stored at creation but queried only when
 * injectMembers runs, once each per call.
 */
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<FeedbackHelper> feedbackHelperProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ViewModelFactory<HelpViewModel>> vmFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HelpFragment_MembersInjector(Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<HelpViewModel>> vmFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.feedbackHelperProvider = feedbackHelperProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<HelpViewModel>> vmFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HelpFragment_MembersInjector(feedbackHelperProvider, featureFlagHelperProvider, vmFactoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Values are obtained in this order, so a provider that throws leaves the later fields unset
    // while the earlier ones stay assigned.
    injectFeedbackHelper(instance, feedbackHelperProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns whatever is passed, including null, because no check is made here.
   */
  public static void injectFeedbackHelper(HelpFragment instance, FeedbackHelper feedbackHelper) {
    instance.feedbackHelper = feedbackHelper;
  }

  public static void injectFeatureFlagHelper(HelpFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectVmFactory(HelpFragment instance,
      ViewModelFactory<HelpViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * HelpViewModel's constructor also takes a UserRepository, so the fragment and its view model
   * share one object only if the provider hands back the same instance.
   */
  public static void injectUserRepository(HelpFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

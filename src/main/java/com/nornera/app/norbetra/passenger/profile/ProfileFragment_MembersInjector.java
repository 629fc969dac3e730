/*
 * Fills the five injected fields of a ProfileFragment: a photo uploader, Analytics, a
 * FeatureFlagHelper, a sign-out client and a ViewModelFactory for ProfileViewModel. injectMembers
 * resolves each provider once per call and writes the value through the matching static method, in
 * the order the fields are declared here. Each static method sets one field and can be used on its
 * own.
 */
package com.nornera.app.norbetra.passenger.profile;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.util.PhotoUploader;
import com.nornera.app.norbetra.passenger.util.SignOutClient;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PhotoUploader> photoUploaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<SignOutClient> signOutClientProvider;

  /**
   * Injects the factory, not a ProfileViewModel, so no view model is built during injection.
   */
  private final Provider<ViewModelFactory<ProfileViewModel>> vmFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<PhotoUploader> photoUploaderProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<ViewModelFactory<ProfileViewModel>> vmFactoryProvider) {
    this.photoUploaderProvider = photoUploaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.signOutClientProvider = signOutClientProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PhotoUploader> photoUploaderProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<SignOutClient> signOutClientProvider,
      Provider<ViewModelFactory<ProfileViewModel>> vmFactoryProvider) {
    return new ProfileFragment_MembersInjector(photoUploaderProvider, analyticsProvider, featureFlagHelperProvider, signOutClientProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPhotoUploader(instance, photoUploaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectSignOutClient(instance, signOutClientProvider.get());
    // vmFactory is written last, so until injectMembers returns the fragment's vmFactory field
    // keeps its earlier value.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Direct field writes mean these ProfileFragment fields must be visible to this package, so they
   * cannot be private.
   */
  public static void injectPhotoUploader(ProfileFragment instance, PhotoUploader photoUploader) {
    instance.photoUploader = photoUploader;
  }

  public static void injectAnalytics(ProfileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatureFlagHelper(ProfileFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectSignOutClient(ProfileFragment instance, SignOutClient signOutClient) {
    instance.signOutClient = signOutClient;
  }

  public static void injectVmFactory(ProfileFragment instance,
      ViewModelFactory<ProfileViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

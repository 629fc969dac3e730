/*
 * Sets the vmFactory field of a FeedbackFragment. injectMembers pulls one ViewModelFactory from
 * the held provider on each call, while the static injectVmFactory lets a component assign a
 * factory it built itself, as DaggerRideFeedbackComponent does.
 */
package com.norbetra.android.pas_ride_feedback;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider) {
    return new FeedbackFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(FeedbackFragment instance,
      ViewModelFactory<FeedbackViewModel> vmFactory) {
    // The field is written directly, so vmFactory must be visible from this package.
    instance.vmFactory = vmFactory;
  }
}

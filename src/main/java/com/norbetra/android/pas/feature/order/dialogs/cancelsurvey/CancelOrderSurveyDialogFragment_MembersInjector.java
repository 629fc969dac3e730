/*
 * Fills the vmFactory field of a CancelOrderSurveyDialogFragment. injectMembers asks the stored
 * provider for a CancelOrderSurveyDialogViewModel.Factory and passes it to injectVmFactory, which
 * writes it directly into the field. That direct write only compiles if the field is not private.
 */
package com.norbetra.android.pas.feature.order.dialogs.cancelsurvey;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CancelOrderSurveyDialogFragment_MembersInjector implements MembersInjector<CancelOrderSurveyDialogFragment> {
  private final Provider<CancelOrderSurveyDialogViewModel.Factory> vmFactoryProvider;

  public CancelOrderSurveyDialogFragment_MembersInjector(
      Provider<CancelOrderSurveyDialogViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CancelOrderSurveyDialogFragment> create(
      Provider<CancelOrderSurveyDialogViewModel.Factory> vmFactoryProvider) {
    return new CancelOrderSurveyDialogFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(CancelOrderSurveyDialogFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice overwrites
    // the field with the newer value.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(CancelOrderSurveyDialogFragment instance,
      CancelOrderSurveyDialogViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

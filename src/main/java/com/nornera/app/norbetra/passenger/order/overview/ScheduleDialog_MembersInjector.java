/*
 * Injects a ScheduleDialog after the dialog already exists by writing its scheduleViewModelFactory
 * field, rather than passing the value through a constructor. The value comes from the provider,
 * or directly through the static injector method.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.common.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDialog_MembersInjector implements MembersInjector<ScheduleDialog> {
  /**
   * Supplies the view model factory the dialog uses to obtain its ScheduleViewModel.
   */
  private final Provider<ViewModelFactory<ScheduleViewModel>> scheduleViewModelFactoryProvider;

  public ScheduleDialog_MembersInjector(
      Provider<ViewModelFactory<ScheduleViewModel>> scheduleViewModelFactoryProvider) {
    this.scheduleViewModelFactoryProvider = scheduleViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleDialog> create(
      Provider<ViewModelFactory<ScheduleViewModel>> scheduleViewModelFactoryProvider) {
    return new ScheduleDialog_MembersInjector(scheduleViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleDialog instance) {
    // This is a direct field write, so the dialog's field must be visible within this package. The
    // dialog should not rely on the field before this call has run on it.
    instance.scheduleViewModelFactory = scheduleViewModelFactoryProvider.get();
  }

  /**
   * Sets the same field from a value the caller already holds, with no provider involved.
   */
  public static void injectScheduleViewModelFactory(
      ScheduleDialog instance,
      ViewModelFactory<ScheduleViewModel> scheduleViewModelFactory) {
    instance.scheduleViewModelFactory = scheduleViewModelFactory;
  }
}

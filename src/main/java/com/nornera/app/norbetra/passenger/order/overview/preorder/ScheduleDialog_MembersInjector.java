/*
 * Sets the scheduleViewModelFactory field on a ScheduleDialog that already exists. The dialog is
 * not built here, so injectMembers has to run before the dialog reads that field.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDialog_MembersInjector implements MembersInjector<ScheduleDialog> {
  private final Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider;

  public ScheduleDialog_MembersInjector(
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    this.scheduleViewModelFactoryProvider = scheduleViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleDialog> create(
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    return new ScheduleDialog_MembersInjector(scheduleViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleDialog instance) {
    injectScheduleViewModelFactory(instance, scheduleViewModelFactoryProvider.get());
  }

  public static void injectScheduleViewModelFactory(ScheduleDialog instance,
      ScheduleViewModelFactory scheduleViewModelFactory) {
    // Writes the field directly from another class, which the language allows only if the field is
    // not private.
    instance.scheduleViewModelFactory = scheduleViewModelFactory;
  }
}

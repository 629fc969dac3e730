/*
 * Fills four fields of an existing ScheduleSuccessDialog: a PermissionProvider, a
 * CalendarEventClient, a FeatureFlagHelper and the factory for its ScheduleSuccessViewModel.
 * injectMembers resolves all four providers and assigns them in one pass. The static inject
 * methods each set a single field from a ready value. The dialog can use none of these fields
 * until injection has run.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.PermissionProvider;
import com.nornera.app.norbetra.common.util.ViewModelFactory;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleSuccessDialog_MembersInjector implements MembersInjector<ScheduleSuccessDialog> {
  /**
   * Despite its name, this field holds a Provider of PermissionProvider. The dialog field of the
   * same name receives the resolved PermissionProvider itself.
   */
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<CalendarEventClient> calendarEventClientProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ViewModelFactory<ScheduleSuccessViewModel>> scheduleSuccessViewModelFactoryProvider;

  /**
   * Stores the four providers unresolved; nothing is read from them until injectMembers.
   */
  public ScheduleSuccessDialog_MembersInjector(
      Provider<PermissionProvider> permissionProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<ScheduleSuccessViewModel>> scheduleSuccessViewModelFactoryProvider) {
    this.permissionProvider = permissionProvider;
    this.calendarEventClientProvider = calendarEventClientProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.scheduleSuccessViewModelFactoryProvider = scheduleSuccessViewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleSuccessDialog> create(
      Provider<PermissionProvider> permissionProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<ScheduleSuccessViewModel>> scheduleSuccessViewModelFactoryProvider) {
    return new ScheduleSuccessDialog_MembersInjector(permissionProvider, calendarEventClientProvider, featureFlagHelperProvider, scheduleSuccessViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleSuccessDialog instance) {
    // The fields are assigned in this fixed order. If a provider throws partway through, the
    // fields before it are already set and the rest keep their previous values.
    instance.permissionProvider = permissionProvider.get();
    instance.calendarEventClient = calendarEventClientProvider.get();
    instance.featureFlagHelper = featureFlagHelperProvider.get();
    instance.scheduleSuccessViewModelFactory = scheduleSuccessViewModelFactoryProvider.get();
  }

  /**
   * Each of these static methods writes exactly one field, so a caller can inject the dialog piece
   * by piece or replace one dependency without touching the others.
   */
  public static void injectPermissionProvider(
      ScheduleSuccessDialog instance, PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectCalendarEventClient(
      ScheduleSuccessDialog instance, CalendarEventClient calendarEventClient) {
    instance.calendarEventClient = calendarEventClient;
  }

  public static void injectFeatureFlagHelper(
      ScheduleSuccessDialog instance, FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  /**
   * Sets the view model factory directly; the dialog presumably needs it to get its
   * ScheduleSuccessViewModel, so it belongs with the other fields before the dialog is used.
   */
  public static void injectScheduleSuccessViewModelFactory(
      ScheduleSuccessDialog instance,
      ViewModelFactory<ScheduleSuccessViewModel> scheduleSuccessViewModelFactory) {
    instance.scheduleSuccessViewModelFactory = scheduleSuccessViewModelFactory;
  }
}

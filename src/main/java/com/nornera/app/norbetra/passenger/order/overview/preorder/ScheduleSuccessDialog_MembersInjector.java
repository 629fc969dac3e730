/*
 * Sets four dependencies on an existing ScheduleSuccessDialog: a PermissionProvider, a
 * CalendarEventClient, a FeatureFlagHelper and a ViewModelFactory for ScheduleSuccessViewModel.
 * injectMembers reads each provider once and hands the value to a static helper that writes the
 * matching dialog field. The helpers are public static, so a single field can also be set without
 * going through any provider.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.norbetra.android.core.calendar.CalendarEventClient;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleSuccessDialog_MembersInjector implements MembersInjector<ScheduleSuccessDialog> {
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<CalendarEventClient> calendarEventClientProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  /**
   * Holds a provider of a ViewModelFactory typed to ScheduleSuccessViewModel. The dialog therefore
   * receives a factory, not a view model instance.
   */
  private final Provider<ViewModelFactory<ScheduleSuccessViewModel>> vmFactoryProvider;

  public ScheduleSuccessDialog_MembersInjector(Provider<PermissionProvider> permissionProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<ScheduleSuccessViewModel>> vmFactoryProvider) {
    this.permissionProvider = permissionProvider;
    this.calendarEventClientProvider = calendarEventClientProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ScheduleSuccessDialog> create(
      Provider<PermissionProvider> permissionProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ViewModelFactory<ScheduleSuccessViewModel>> vmFactoryProvider) {
    return new ScheduleSuccessDialog_MembersInjector(permissionProvider, calendarEventClientProvider, featureFlagHelperProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduleSuccessDialog instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields after it stay unset on the dialog.
    injectPermissionProvider(instance, permissionProvider.get());
    injectCalendarEventClient(instance, calendarEventClientProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectPermissionProvider(ScheduleSuccessDialog instance,
      PermissionProvider permissionProvider) {
    // Like the other helpers, this assigns the field directly with no null check. It requires the
    // dialog field to be non-private and stores null if given null.
    instance.permissionProvider = permissionProvider;
  }

  public static void injectCalendarEventClient(ScheduleSuccessDialog instance,
      CalendarEventClient calendarEventClient) {
    instance.calendarEventClient = calendarEventClient;
  }

  public static void injectFeatureFlagHelper(ScheduleSuccessDialog instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectVmFactory(ScheduleSuccessDialog instance,
      ViewModelFactory<ScheduleSuccessViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

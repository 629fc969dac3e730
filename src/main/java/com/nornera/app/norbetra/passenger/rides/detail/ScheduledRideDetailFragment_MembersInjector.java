/*
 * Fills four injected fields of a ScheduledRideDetailFragment: a date-time formatter, preorder
 * analytics, a preorder error dialog factory and a view-model factory for
 * ScheduledRideDetailViewModel. The injector holds one provider per field. injectMembers resolves
 * each provider and hands the value to a static setter that assigns the fragment's field directly.
 * The static setters can also be called on their own to set a single field without going through
 * any provider.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics;
import com.nornera.app.norbetra.passenger.preorder.PreorderErrorDialogFactory;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRideDetailFragment_MembersInjector implements MembersInjector<ScheduledRideDetailFragment> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<PreorderAnalytics> preorderAnalyticsProvider;

  private final Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider;

  private final Provider<ViewModelFactory<ScheduledRideDetailViewModel>> vmFactoryProvider;

  public ScheduledRideDetailFragment_MembersInjector(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider,
      Provider<ViewModelFactory<ScheduledRideDetailViewModel>> vmFactoryProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.preorderAnalyticsProvider = preorderAnalyticsProvider;
    this.preorderErrorDialogFactoryProvider = preorderErrorDialogFactoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ScheduledRideDetailFragment> create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<PreorderErrorDialogFactory> preorderErrorDialogFactoryProvider,
      Provider<ViewModelFactory<ScheduledRideDetailViewModel>> vmFactoryProvider) {
    return new ScheduledRideDetailFragment_MembersInjector(dateTimeFormatterProvider, preorderAnalyticsProvider, preorderErrorDialogFactoryProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRideDetailFragment instance) {
    // Fields are set in a fixed order, formatter first and view-model factory last, and each
    // provider is resolved just before its field is written, so a provider that throws leaves
    // every later field unset.
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectPreorderAnalytics(instance, preorderAnalyticsProvider.get());
    injectPreorderErrorDialogFactory(instance, preorderErrorDialogFactoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectDateTimeFormatter(ScheduledRideDetailFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    // The assignment runs from another class, so this field on the fragment cannot be private, and
    // making it private would stop this setter compiling.
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectPreorderAnalytics(ScheduledRideDetailFragment instance,
      PreorderAnalytics preorderAnalytics) {
    instance.preorderAnalytics = preorderAnalytics;
  }

  public static void injectPreorderErrorDialogFactory(ScheduledRideDetailFragment instance,
      PreorderErrorDialogFactory preorderErrorDialogFactory) {
    instance.preorderErrorDialogFactory = preorderErrorDialogFactory;
  }

  public static void injectVmFactory(ScheduledRideDetailFragment instance,
      ViewModelFactory<ScheduledRideDetailViewModel> vmFactory) {
    // The fragment receives a ViewModelFactory typed to ScheduledRideDetailViewModel rather than a
    // view model, so the view model itself is built later by whatever calls that factory.
    instance.vmFactory = vmFactory;
  }
}

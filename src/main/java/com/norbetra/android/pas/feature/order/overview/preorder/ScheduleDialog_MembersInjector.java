/*
 * Sets two fields on an existing ScheduleDialog, its view model factory and a DateTimeFormatter,
 * from stored providers. injectMembers fetches one value from each provider and calls the matching
 * static setter. The setters can also be called alone with ready values.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScheduleDialog_MembersInjector implements MembersInjector<ScheduleDialog> {
  private final Provider<ViewModelFactory<ScheduleDialogViewModel>> viewModelFactoryProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public ScheduleDialog_MembersInjector(
      Provider<ViewModelFactory<ScheduleDialogViewModel>> viewModelFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public static MembersInjector<ScheduleDialog> create(
      Provider<ViewModelFactory<ScheduleDialogViewModel>> viewModelFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ScheduleDialog_MembersInjector(viewModelFactoryProvider, dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(ScheduleDialog instance) {
    // Fields are set one after the other, the view model factory first. Both must be assigned
    // before the dialog reads them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  public static void injectViewModelFactory(ScheduleDialog instance,
      ViewModelFactory<ScheduleDialogViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDateTimeFormatter(ScheduleDialog instance,
      DateTimeFormatter dateTimeFormatter) {
    // Writes the field directly, so the field must be visible within this package and cannot be
    // private.
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}

package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.nornera.app.norbetra.common.util.StringProvider;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics;
import com.norbetra.android.pas.base.notes.NotesRepository;
import com.norbetra.android.pas.base.payer.PayersRepository;
import com.norbetra.android.pas.feature.order.overview.preorder.OrderTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ScheduleSuccessViewModel from six providers. Every get() call resolves each provider
 * again and constructs a new view model.
 */
public final class ScheduleSuccessViewModel_Factory implements Factory<ScheduleSuccessViewModel> {
  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<CalendarEventClient> calendarEventClientProvider;

  private final Provider<PreorderAnalytics> preorderAnalyticsProvider;

  /**
   * Holds a Provider of StringProvider; calling get() on it yields the StringProvider that is
   * passed on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public ScheduleSuccessViewModel_Factory(
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<StringProvider> stringProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.calendarEventClientProvider = calendarEventClientProvider;
    this.preorderAnalyticsProvider = preorderAnalyticsProvider;
    this.stringProvider = stringProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public ScheduleSuccessViewModel get() {
    // Providers are resolved left to right in constructor order. All six parameter types differ,
    // so arguments placed in the wrong order fail to compile instead of being silently swapped.
    return newInstance(orderTimeFormatterProvider.get(), notesRepositoryProvider.get(), calendarEventClientProvider.get(), preorderAnalyticsProvider.get(), stringProvider.get(), payersRepositoryProvider.get());
  }

  public static ScheduleSuccessViewModel_Factory create(
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<StringProvider> stringProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new ScheduleSuccessViewModel_Factory(orderTimeFormatterProvider, notesRepositoryProvider, calendarEventClientProvider, preorderAnalyticsProvider, stringProvider, payersRepositoryProvider);
  }

  /**
   * Takes instances that are already resolved. The parameter order matches the
   * ScheduleSuccessViewModel constructor exactly.
   */
  public static ScheduleSuccessViewModel newInstance(OrderTimeFormatter orderTimeFormatter,
      NotesRepository notesRepository, CalendarEventClient calendarEventClient,
      PreorderAnalytics preorderAnalytics, StringProvider stringProvider,
      PayersRepository payersRepository) {
    return new ScheduleSuccessViewModel(orderTimeFormatter, notesRepository, calendarEventClient, preorderAnalytics, stringProvider, payersRepository);
  }
}

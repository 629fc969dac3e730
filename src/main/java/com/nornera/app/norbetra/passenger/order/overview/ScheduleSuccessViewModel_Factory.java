/*
 * Builds ScheduleSuccessViewModel instances from six providers: an OrderTimeFormatter, a notes
 * client, a calendar event client, preorder analytics, a string provider and the passenger state.
 * The OrderTimeFormatter is the same type OrderTimeFormatter_Factory builds from a
 * DateTimeFormatter. create only stores the providers, get() resolves all six per call in
 * constructor order, and newInstance accepts the values directly.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.common.NotesClient;
import com.nornera.app.norbetra.common.util.StringProvider;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.nornera.app.norbetra.passenger.preorder.PreorderAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleSuccessViewModel_Factory implements Factory<ScheduleSuccessViewModel> {
  /**
   * The first constructor argument. The remaining provider fields follow the constructor's
   * parameter order.
   */
  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  private final Provider<NotesClient> notesClientProvider;

  private final Provider<CalendarEventClient> calendarEventClientProvider;

  private final Provider<PreorderAnalytics> preorderAnalyticsProvider;

  /**
   * Named stringProvider although it holds a Provider of StringProvider. newInstance uses the same
   * name for the resolved StringProvider value.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  public ScheduleSuccessViewModel_Factory(
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<NotesClient> notesClientProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<StringProvider> stringProvider,
      Provider<AndPassengerState> andPassengerStateProvider) {
    // Assigns without resolving, so creating the factory triggers no work in any dependency.
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
    this.notesClientProvider = notesClientProvider;
    this.calendarEventClientProvider = calendarEventClientProvider;
    this.preorderAnalyticsProvider = preorderAnalyticsProvider;
    this.stringProvider = stringProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
  }

  @Override
  public ScheduleSuccessViewModel get() {
    // A new view model per call. The CalendarEventClient it receives may be the same object the
    // ScheduleSuccessDialog receives through its own injector, if both providers return a shared
    // instance.
    return new ScheduleSuccessViewModel(
        orderTimeFormatterProvider.get(),
        notesClientProvider.get(),
        calendarEventClientProvider.get(),
        preorderAnalyticsProvider.get(),
        stringProvider.get(),
        andPassengerStateProvider.get());
  }

  public static ScheduleSuccessViewModel_Factory create(
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<NotesClient> notesClientProvider,
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<PreorderAnalytics> preorderAnalyticsProvider,
      Provider<StringProvider> stringProvider,
      Provider<AndPassengerState> andPassengerStateProvider) {
    // Equivalent to the public constructor, taking the same six providers in the same order.
    return new ScheduleSuccessViewModel_Factory(orderTimeFormatterProvider, notesClientProvider, calendarEventClientProvider, preorderAnalyticsProvider, stringProvider, andPassengerStateProvider);
  }

  /** Proxies {@link ScheduleSuccessViewModel#ScheduleSuccessViewModel(OrderTimeFormatter, NotesClient, CalendarEventClient, PreorderAnalytics, StringProvider, AndPassengerState)}. */
  public static ScheduleSuccessViewModel newInstance(
      OrderTimeFormatter orderTimeFormatter,
      NotesClient notesClient,
      CalendarEventClient calendarEventClient,
      PreorderAnalytics preorderAnalytics,
      StringProvider stringProvider,
      AndPassengerState andPassengerState) {
    // Six distinct parameter types, so passing the arguments in the wrong order fails to compile.
    return new ScheduleSuccessViewModel(orderTimeFormatter, notesClient, calendarEventClient, preorderAnalytics, stringProvider, andPassengerState);
  }
}

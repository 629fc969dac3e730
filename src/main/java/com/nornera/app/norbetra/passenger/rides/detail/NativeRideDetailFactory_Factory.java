/*
 * Builds NativeRideDetailFactory objects for a Dagger graph from eight dependency providers. The
 * constructor and the static create method only store the providers, so no dependency is resolved
 * until get is called. get then asks each provider for its value once, in constructor order, and
 * passes the results to newInstance, which calls the NativeRideDetailFactory constructor. Whether
 * two get calls share any dependency depends only on the providers handed in.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import android.content.Context;

import com.nornera.app.norbetra.passenger.calendar.CalendarStorage;
import com.nornera.app.norbetra.passenger.rides.detail.calendar.SaveRideToCalendarUseCase;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.calendar.CalendarEventClient;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.order.HomeNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state besides the providers, so one instance can serve any number of get calls, and
 * each call yields a new NativeRideDetailFactory.
 */
public final class NativeRideDetailFactory_Factory implements Factory<NativeRideDetailFactory> {
  private final Provider<RideStateFormatter> rideStateFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<SaveRideToCalendarUseCase> saveRideToCalendarUseCaseProvider;

  private final Provider<CalendarStorage> calendarStorageProvider;

  /**
   * The Android Context arrives through a provider like every other dependency, so the graph
   * decides which Context is supplied.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CalendarEventClient> calendarEventClientProvider;

  public NativeRideDetailFactory_Factory(Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SaveRideToCalendarUseCase> saveRideToCalendarUseCaseProvider,
      Provider<CalendarStorage> calendarStorageProvider, Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CalendarEventClient> calendarEventClientProvider) {
    this.rideStateFormatterProvider = rideStateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.saveRideToCalendarUseCaseProvider = saveRideToCalendarUseCaseProvider;
    this.calendarStorageProvider = calendarStorageProvider;
    this.contextProvider = contextProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.calendarEventClientProvider = calendarEventClientProvider;
  }

  @Override
  public NativeRideDetailFactory get() {
    // Providers are read left to right in the order of the NativeRideDetailFactory constructor
    // parameters. If a provider throws, construction stops before the constructor runs and the
    // later providers are not read.
    return newInstance(rideStateFormatterProvider.get(), dateTimeFormatterProvider.get(), homeNavigatorProvider.get(), saveRideToCalendarUseCaseProvider.get(), calendarStorageProvider.get(), contextProvider.get(), featureFlagHelperProvider.get(), calendarEventClientProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same eight providers in the same order.
   */
  public static NativeRideDetailFactory_Factory create(
      Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<SaveRideToCalendarUseCase> saveRideToCalendarUseCaseProvider,
      Provider<CalendarStorage> calendarStorageProvider, Provider<Context> contextProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CalendarEventClient> calendarEventClientProvider) {
    return new NativeRideDetailFactory_Factory(rideStateFormatterProvider, dateTimeFormatterProvider, homeNavigatorProvider, saveRideToCalendarUseCaseProvider, calendarStorageProvider, contextProvider, featureFlagHelperProvider, calendarEventClientProvider);
  }

  /**
   * Builds directly from values that are already resolved, skipping the providers, so code that
   * already holds the dependencies needs no factory instance. Argument order must follow the
   * NativeRideDetailFactory constructor.
   */
  public static NativeRideDetailFactory newInstance(RideStateFormatter rideStateFormatter,
      DateTimeFormatter dateTimeFormatter, HomeNavigator homeNavigator,
      SaveRideToCalendarUseCase saveRideToCalendarUseCase, CalendarStorage calendarStorage,
      Context context, FeatureFlagHelper featureFlagHelper, CalendarEventClient calendarEventClient) {
    return new NativeRideDetailFactory(rideStateFormatter, dateTimeFormatter, homeNavigator, saveRideToCalendarUseCase, calendarStorage, context, featureFlagHelper, calendarEventClient);
  }
}

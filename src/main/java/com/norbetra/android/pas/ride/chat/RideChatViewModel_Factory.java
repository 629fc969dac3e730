/*
 * Supplies RideChatViewModel objects to a Dagger graph, built from ten dependencies. These cover
 * the chat and ongoing-ride repositories, an Android Context, an events client, server time, date
 * formatting, an API processor, a ride navigator, a holder of whether the chat screen is visible,
 * and a notificator. The factory stores one provider for each dependency and resolves none of them
 * until get() is called. Each get() then asks all ten providers, in declaration order, and passes
 * the results positionally to newInstance, which calls the view model constructor. The two create
 * overloads differ only in whether the providers need adapting from javax.inject to the Dagger
 * type first.
 */
package com.norbetra.android.pas.ride.chat;

import android.content.Context;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.ride.OngoingRideNavigator;
import com.norbetra.android.pas.ride.OngoingRideRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideChatViewModel_Factory implements Factory<RideChatViewModel> {
  /**
   * The chat repository supplied here is the one RideChatRepository_Factory can build. The view
   * model receives whichever instance this provider returns.
   */
  private final Provider<RideChatRepository> rideChatRepositoryProvider;

  private final Provider<OngoingRideRepository> ongoingRideRepositoryProvider;

  /**
   * An Android Context resolved per get(); which Context it is (application or other) is decided
   * by the provider bound in the graph.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OngoingRideNavigator> navigatorProvider;

  /**
   * Resolved like every other dependency; the view model and other users share the same visibility
   * state only if this provider returns one instance each time.
   */
  private final Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  /**
   * All ten fields are assigned exactly once here and are final, so the provider set is fixed for
   * the factory's lifetime.
   */
  public RideChatViewModel_Factory(Provider<RideChatRepository> rideChatRepositoryProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<Context> contextProvider, Provider<EventsClient> eventsClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<OngoingRideNavigator> navigatorProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    this.rideChatRepositoryProvider = rideChatRepositoryProvider;
    this.ongoingRideRepositoryProvider = ongoingRideRepositoryProvider;
    this.contextProvider = contextProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.navigatorProvider = navigatorProvider;
    this.isRideChatScreenVisibleDataHolderProvider = isRideChatScreenVisibleDataHolderProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
  }

  @Override
  public RideChatViewModel get() {
    // Evaluates all ten provider.get() calls left to right in constructor order before any
    // construction happens. If one provider throws, no view model is created and the later
    // providers are never queried. Each successful call returns a new view model.
    return newInstance(rideChatRepositoryProvider.get(), ongoingRideRepositoryProvider.get(), contextProvider.get(), eventsClientProvider.get(), serverTimeProvider.get(), dateTimeFormatterProvider.get(), apiProcessorProvider.get(), navigatorProvider.get(), isRideChatScreenVisibleDataHolderProvider.get(), pasNotificatorProvider.get());
  }

  public static RideChatViewModel_Factory create(
      javax.inject.Provider<RideChatRepository> rideChatRepositoryProvider,
      javax.inject.Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventsClient> eventsClientProvider,
      javax.inject.Provider<ServerTime> serverTimeProvider,
      javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider,
      javax.inject.Provider<ApiProcessor> apiProcessorProvider,
      javax.inject.Provider<OngoingRideNavigator> navigatorProvider,
      javax.inject.Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      javax.inject.Provider<PasNotificator> pasNotificatorProvider) {
    // Wraps each of the ten javax.inject providers with Providers.asDaggerProvider, keeping the
    // same positions, then delegates to the constructor.
    return new RideChatViewModel_Factory(Providers.asDaggerProvider(rideChatRepositoryProvider), Providers.asDaggerProvider(ongoingRideRepositoryProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventsClientProvider), Providers.asDaggerProvider(serverTimeProvider), Providers.asDaggerProvider(dateTimeFormatterProvider), Providers.asDaggerProvider(apiProcessorProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(isRideChatScreenVisibleDataHolderProvider), Providers.asDaggerProvider(pasNotificatorProvider));
  }

  public static RideChatViewModel_Factory create(
      Provider<RideChatRepository> rideChatRepositoryProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<Context> contextProvider, Provider<EventsClient> eventsClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<OngoingRideNavigator> navigatorProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    // Passes the Dagger providers through unchanged and in the same positional order as the
    // constructor.
    return new RideChatViewModel_Factory(rideChatRepositoryProvider, ongoingRideRepositoryProvider, contextProvider, eventsClientProvider, serverTimeProvider, dateTimeFormatterProvider, apiProcessorProvider, navigatorProvider, isRideChatScreenVisibleDataHolderProvider, pasNotificatorProvider);
  }

  /**
   * Builds a view model directly from ten ready values with no provider lookups. The parameter
   * order must match both get() and the RideChatViewModel constructor, because the arguments are
   * only mapped by position.
   */
  public static RideChatViewModel newInstance(RideChatRepository rideChatRepository,
      OngoingRideRepository ongoingRideRepository, Context context, EventsClient eventsClient,
      ServerTime serverTime, DateTimeFormatter dateTimeFormatter, ApiProcessor apiProcessor,
      OngoingRideNavigator navigator,
      IsRideChatScreenVisibleDataHolder isRideChatScreenVisibleDataHolder,
      PasNotificator pasNotificator) {
    return new RideChatViewModel(rideChatRepository, ongoingRideRepository, context, eventsClient, serverTime, dateTimeFormatter, apiProcessor, navigator, isRideChatScreenVisibleDataHolder, pasNotificator);
  }
}

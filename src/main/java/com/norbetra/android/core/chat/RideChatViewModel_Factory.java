/*
 * Builds RideChatViewModel objects for one ride from a ride id supplied by the caller plus eight
 * provided dependencies: the repository provider, an Android Context, the events client, a
 * date-time formatter, the API processor, a chat-screen visibility holder, PasNotificator and a
 * ChatRideStateResolver.Factory. Because get takes the ride id, the class does not implement
 * Dagger's Factory and is exposed through RideChatViewModel_Factory_Impl instead. The view model
 * receives ChatRideStateResolver.Factory, whose create still needs a ride id and a scope, rather
 * than a ready resolver. Every get call resolves all eight providers again.
 */
package com.norbetra.android.core.chat;

import android.content.Context;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.ride.chat.IsRideChatScreenVisibleDataHolder;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Provider;

public final class RideChatViewModel_Factory {
  /**
   * This field provides RideChatRepositoryProvider objects, not repositories; the view model
   * receives that provider object rather than a repository for the ride.
   */
  private final Provider<RideChatRepositoryProvider> rideChatRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  /**
   * Provides the resolver factory itself, so any resolver the view model needs must be built later
   * through create, with a ride id and a CoroutineScope passed in at that point.
   */
  private final Provider<ChatRideStateResolver.Factory> chatRideStateResolverFactoryProvider;

  public RideChatViewModel_Factory(
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<Context> contextProvider, Provider<EventsClient> eventsClientProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<ChatRideStateResolver.Factory> chatRideStateResolverFactoryProvider) {
    this.rideChatRepositoryProvider = rideChatRepositoryProvider;
    this.contextProvider = contextProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.isRideChatScreenVisibleDataHolderProvider = isRideChatScreenVisibleDataHolderProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
    this.chatRideStateResolverFactoryProvider = chatRideStateResolverFactoryProvider;
  }

  /**
   * The ride id comes from the caller unchecked. The other eight arguments are fetched fresh from
   * their providers on each call, in the same order as the fields, which is also the parameter
   * order of newInstance.
   */
  public RideChatViewModel get(String rideId) {
    return newInstance(rideId, rideChatRepositoryProvider.get(), contextProvider.get(), eventsClientProvider.get(), dateTimeFormatterProvider.get(), apiProcessorProvider.get(), isRideChatScreenVisibleDataHolderProvider.get(), pasNotificatorProvider.get(), chatRideStateResolverFactoryProvider.get());
  }

  public static RideChatViewModel_Factory create(
      Provider<RideChatRepositoryProvider> rideChatRepositoryProvider,
      Provider<Context> contextProvider, Provider<EventsClient> eventsClientProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<IsRideChatScreenVisibleDataHolder> isRideChatScreenVisibleDataHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<ChatRideStateResolver.Factory> chatRideStateResolverFactoryProvider) {
    return new RideChatViewModel_Factory(rideChatRepositoryProvider, contextProvider, eventsClientProvider, dateTimeFormatterProvider, apiProcessorProvider, isRideChatScreenVisibleDataHolderProvider, pasNotificatorProvider, chatRideStateResolverFactoryProvider);
  }

  /**
   * Takes ready objects instead of providers, so it builds a view model without touching any
   * provider.
   */
  public static RideChatViewModel newInstance(String rideId,
      RideChatRepositoryProvider rideChatRepositoryProvider, Context context,
      EventsClient eventsClient, DateTimeFormatter dateTimeFormatter, ApiProcessor apiProcessor,
      IsRideChatScreenVisibleDataHolder isRideChatScreenVisibleDataHolder,
      PasNotificator pasNotificator, ChatRideStateResolver.Factory chatRideStateResolverFactory) {
    return new RideChatViewModel(rideId, rideChatRepositoryProvider, context, eventsClient, dateTimeFormatter, apiProcessor, isRideChatScreenVisibleDataHolder, pasNotificator, chatRideStateResolverFactory);
  }
}

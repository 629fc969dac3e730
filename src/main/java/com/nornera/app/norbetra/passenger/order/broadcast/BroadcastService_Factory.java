/*
 * Creates BroadcastService from twelve collaborators: SendOrderClient, CreatePasOrderClient,
 * AcceptOfferClient, UserAuctionClient, PassengerStateClient, the passenger state, OffersService,
 * ServerTime, dispatchers, an ApiProcessor, a coroutine scope and Analytics. get() resolves eleven
 * of the providers at once but passes the Analytics provider itself unresolved, so
 * BroadcastService receives a Provider<Analytics> and decides when to obtain the Analytics
 * instance. create() builds the factory from the twelve providers, and newInstance is the single
 * place in this class that calls the BroadcastService constructor.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.utils.DispatcherProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BroadcastService_Factory implements Factory<BroadcastService> {
  private final Provider<SendOrderClient> sendOrderClientProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<OffersService> offersServiceProvider;

  /**
   * Unlike the other fields, this provider is forwarded as it is rather than read in get(); see
   * newInstance.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<PassengerStateClient> passengerStateClientProvider;

  private final Provider<CreatePasOrderClient> createPasOrderClientProvider;

  private final Provider<AcceptOfferClient> acceptOfferClientProvider;

  private final Provider<UserAuctionClient> userAuctionClientProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The scope instance the service receives is chosen by whatever is bound for CoroutineScope, not
   * created by this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public BroadcastService_Factory(Provider<SendOrderClient> sendOrderClientProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<OffersService> offersServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<CreatePasOrderClient> createPasOrderClientProvider,
      Provider<AcceptOfferClient> acceptOfferClientProvider,
      Provider<UserAuctionClient> userAuctionClientProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider) {
    this.sendOrderClientProvider = sendOrderClientProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
    this.createPasOrderClientProvider = createPasOrderClientProvider;
    this.acceptOfferClientProvider = acceptOfferClientProvider;
    this.userAuctionClientProvider = userAuctionClientProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BroadcastService get() {
    // Every provider except analyticsProvider is called here; passing analyticsProvider without
    // get() defers creating Analytics until BroadcastService asks for it, and each such request
    // goes back to that provider.
    return newInstance(sendOrderClientProvider.get(), dispatchersProvider.get(), andPassengerStateProvider.get(), offersServiceProvider.get(), analyticsProvider, serverTimeProvider.get(), passengerStateClientProvider.get(), createPasOrderClientProvider.get(), acceptOfferClientProvider.get(), userAuctionClientProvider.get(), apiProcessorProvider.get(), scopeProvider.get());
  }

  public static BroadcastService_Factory create(
      Provider<SendOrderClient> sendOrderClientProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<OffersService> offersServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<CreatePasOrderClient> createPasOrderClientProvider,
      Provider<AcceptOfferClient> acceptOfferClientProvider,
      Provider<UserAuctionClient> userAuctionClientProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider) {
    return new BroadcastService_Factory(sendOrderClientProvider, dispatchersProvider, andPassengerStateProvider, offersServiceProvider, analyticsProvider, serverTimeProvider, passengerStateClientProvider, createPasOrderClientProvider, acceptOfferClientProvider, userAuctionClientProvider, apiProcessorProvider, scopeProvider);
  }

  /**
   * Takes Provider<Analytics> instead of Analytics, so a caller building the service by hand must
   * supply a provider too, for example one that wraps an Analytics instance it already holds.
   */
  public static BroadcastService newInstance(SendOrderClient sendOrderClient,
      DispatcherProvider dispatchers, AndPassengerState andPassengerState,
      OffersService offersService, Provider<Analytics> analyticsProvider, ServerTime serverTime,
      PassengerStateClient passengerStateClient, CreatePasOrderClient createPasOrderClient,
      AcceptOfferClient acceptOfferClient, UserAuctionClient userAuctionClient,
      ApiProcessor apiProcessor, CoroutineScope scope) {
    return new BroadcastService(sendOrderClient, dispatchers, andPassengerState, offersService, analyticsProvider, serverTime, passengerStateClient, createPasOrderClient, acceptOfferClient, userAuctionClient, apiProcessor, scope);
  }
}

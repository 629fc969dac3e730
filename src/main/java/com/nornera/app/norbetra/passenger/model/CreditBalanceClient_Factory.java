/*
 * Builds CreditBalanceClient instances from four dependencies: NorbetraV3Api, RegionInfoClient,
 * AndPassengerState and ServerCallbackService. The four providers are stored at construction. On
 * every call, get() asks each provider for a value and passes the values, in that fixed order, to
 * newInstance(), which calls the CreditBalanceClient constructor. Whether repeated calls share
 * dependency objects depends on the providers, not on this class.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditBalanceClient_Factory implements Factory<CreditBalanceClient> {
  private final Provider<NorbetraV3Api> norbetraV3ApiProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public CreditBalanceClient_Factory(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.norbetraV3ApiProvider = norbetraV3ApiProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public CreditBalanceClient get() {
    // No result is cached, so two get() calls return two separate CreditBalanceClient objects.
    return newInstance(norbetraV3ApiProvider.get(), regionInfoClientProvider.get(), andPassengerStateProvider.get(), serverCallbackServiceProvider.get());
  }

  public static CreditBalanceClient_Factory create(
      Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new CreditBalanceClient_Factory(norbetraV3ApiProvider, regionInfoClientProvider, andPassengerStateProvider, serverCallbackServiceProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the client without providers; the
   * argument order must match the constructor.
   */
  public static CreditBalanceClient newInstance(NorbetraV3Api norbetraV3Api,
      RegionInfoClient regionInfoClient, AndPassengerState andPassengerState,
      ServerCallbackService serverCallbackService) {
    return new CreditBalanceClient(norbetraV3Api, regionInfoClient, andPassengerState, serverCallbackService);
  }
}

/*
 * Wraps an AuctionControllerApi Provider so that each get() builds a new UserAuctionClient around
 * whatever API object the provider supplies at that moment.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.open_api.generated.apis.AuctionControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuctionClient_Factory implements Factory<UserAuctionClient> {
  private final Provider<AuctionControllerApi> auctionControllerApiProvider;

  public UserAuctionClient_Factory(
      Provider<AuctionControllerApi> auctionControllerApiProvider) {
    this.auctionControllerApiProvider = auctionControllerApiProvider;
  }

  @Override
  public UserAuctionClient get() {
    // With a single dependency there is one provider lookup per call, and any exception that
    // lookup raises propagates unchanged out of get().
    return newInstance(auctionControllerApiProvider.get());
  }

  public static UserAuctionClient_Factory create(
      Provider<AuctionControllerApi> auctionControllerApiProvider) {
    return new UserAuctionClient_Factory(auctionControllerApiProvider);
  }

  /**
   * Usable without a provider when an AuctionControllerApi is already in hand.
   */
  public static UserAuctionClient newInstance(AuctionControllerApi auctionControllerApi) {
    return new UserAuctionClient(auctionControllerApi);
  }
}

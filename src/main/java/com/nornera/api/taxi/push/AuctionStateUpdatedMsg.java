/*
 * Pas push message carrying an Auction alongside the base notification fields.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.auction.Auction;
import com.nornera.api.taxi.notification.PasPushMsg;

public class AuctionStateUpdatedMsg extends PasPushMsg {

  public Auction auction;
}

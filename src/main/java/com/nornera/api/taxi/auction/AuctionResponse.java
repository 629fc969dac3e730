/*
 * Bundles one Auction with a PasTaxiOrder and a list of PasOffer entries.
 */
package com.nornera.api.taxi.auction;

import com.nornera.api.taxi.taxi.auction.PasOffer;
import com.nornera.api.taxi.taxi.order.PasTaxiOrder;

import java.util.List;

public class AuctionResponse {

    public Auction auction;
    public PasTaxiOrder taxiOrder;
    public List<PasOffer> offers;
}

/*
 * Pas push message wrapping one PasOffer from the auction package.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;
import com.nornera.api.taxi.taxi.auction.PasOffer;

public class PasOfferMsg extends PasPushMsg {

	public PasOffer offer;
}

/*
 * Pas push message carrying an offerId and an orderId.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

public class PasOfferDownMsg extends PasPushMsg {

	public String offerId;

	/** id of order */
	public String orderId;

}

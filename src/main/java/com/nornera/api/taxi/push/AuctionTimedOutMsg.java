/*
 * Pas push message carrying only an orderId beyond the PasPushMsg fields.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

public class AuctionTimedOutMsg extends PasPushMsg {

	public String orderId;
}

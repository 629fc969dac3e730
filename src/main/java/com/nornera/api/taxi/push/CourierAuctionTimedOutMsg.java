/*
 * Same shape as AuctionTimedOutMsg, a PasPushMsg with one orderId, distinguished only by type.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.notification.PasPushMsg;

public class CourierAuctionTimedOutMsg extends PasPushMsg {

	public String orderId;
}

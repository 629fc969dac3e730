/*
 * PushMsg adding an orderId; the order-scoped messages here extend it.
 */
package com.nornera.api.taxi.push;

public class OrderMsg extends PushMsg {

	public String orderId;
}

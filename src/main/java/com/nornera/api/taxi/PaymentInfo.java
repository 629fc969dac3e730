/*
 * Pairs a payment transaction id with the name of its provider.
 */
package com.nornera.api.taxi;

public class PaymentInfo {
	public String transactionId;
	public String provider;
}

/*
 * Carries the reason for a failed payment as one string.
 */
package com.nornera.api.taxi.entity;

public class PaymentFailure {
	public String reason;
}

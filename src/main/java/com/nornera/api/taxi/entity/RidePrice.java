/*
 * A price together with the price it had before any discount.
 */
package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.Money;

public class RidePrice {
	public Money price;
	public Money priceBeforeDiscount;
}

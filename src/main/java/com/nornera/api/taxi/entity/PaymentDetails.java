package com.nornera.api.taxi.entity;

import com.nornera.api.taxi.value.Money;

public class PaymentDetails {

	/**
	 * amount deducted from credits
	 */
    public Money creditsPaymentAmount;
	/**
	 * amount deducted from payer card
	 */
    public Money cardPaymentAmount;
    /**
     * The amount of a discount.
     */
    public Money discountAmount;

}

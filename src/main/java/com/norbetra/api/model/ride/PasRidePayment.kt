/*
 * Describes a ride's payment; only payerType is required, and every other field, including all
 * Money amounts, defaults to null.
 */
package com.norbetra.api.model.ride

import com.norbetra.api.model.value.Money

data class PasRidePayment(
	val payerType: String,

	val paymentType: String? = null,

	val cardType: String? = null,
	val cardPaymentAmount: Money? = null,
	val creditsPaymentAmount: Money? = null,
	val discountAmount: Money? = null,
	val price: Money? = null,
	val companyName: String? = null,
	val cardMaskedNumber: String? = null,
)

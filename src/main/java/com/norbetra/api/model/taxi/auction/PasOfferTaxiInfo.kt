/*
 * Bundles an offer's car, name, BigDecimal rating and an optional image URL.
 */
package com.norbetra.api.model.taxi.auction

import com.norbetra.api.model.PasCar
import java.math.BigDecimal

data class PasOfferTaxiInfo(
	val car: PasCar,

	val imageUrl: String? = null,

	val name: String,

	val rating: BigDecimal
)

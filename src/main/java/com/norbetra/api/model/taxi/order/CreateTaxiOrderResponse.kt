/*
 * Wraps the taxi order returned after a create request.
 */
package com.norbetra.api.model.taxi.order

data class CreateTaxiOrderResponse(val order: PasTaxiOrder)

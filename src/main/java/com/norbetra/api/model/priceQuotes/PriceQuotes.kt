/*
 * Wraps a list of PriceQuote values, which may be empty.
 */
package com.norbetra.api.model.priceQuotes

data class PriceQuotes(val priceQuotes: List<PriceQuote>)

/*
 * Holds a single quoted price as a Money value.
 */
package com.norbetra.api.model.priceQuotes

import com.norbetra.api.model.value.Money

data class PriceQuote(val price: Money)

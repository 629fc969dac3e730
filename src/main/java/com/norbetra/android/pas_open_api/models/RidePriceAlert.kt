/*
 * Bundles a required price and title with an optional description and promo-code-unavailable
 * message, both defaulting to null; each field binds to the JSON key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePriceAlert(

    @field:JsonProperty("price")
     val price: Money,

    @field:JsonProperty("title")
     val title: String,

    @field:JsonProperty("description")
     val description: String? = null,

    @field:JsonProperty("promocodeNotAvailableMessage")
     val promocodeNotAvailableMessage: String? = null

)

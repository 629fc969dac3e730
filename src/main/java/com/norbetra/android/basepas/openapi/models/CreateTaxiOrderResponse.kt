/*
 * Jackson-mapped response holding one PasTaxiOrder read from the "order" key.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateTaxiOrderResponse(
    @field:JsonProperty("order") val order: com.norbetra.android.basepas.openapi.models.PasTaxiOrder
)

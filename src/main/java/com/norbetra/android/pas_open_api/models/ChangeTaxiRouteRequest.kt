/*
 * Request body for a taxi route change, holding the list of stop changes.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeTaxiRouteRequest(

    @field:JsonProperty("changes")
    val changes: List<TaxiStopChange>,
)

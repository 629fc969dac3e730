/*
 * Wraps the list of stop changes sent to request a new taxi route.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTaxiRouteRequest(
    @field:JsonProperty("changes") val changes: List<TaxiStopChange>,
)

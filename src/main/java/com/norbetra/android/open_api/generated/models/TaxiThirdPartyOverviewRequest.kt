/*
 * Request body with a single stops list, serializable by both Jackson and kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class TaxiThirdPartyOverviewRequest(@field:JsonProperty("stops") val stops: List<StopDefinition>)

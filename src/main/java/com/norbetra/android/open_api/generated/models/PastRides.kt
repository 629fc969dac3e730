package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Paged list of passenger rides.
 *
 * @param rides
 * @param cursor When cursor is filled out, there are more pages.
 */
@Serializable
data class PastRides(

    @get:JsonProperty("rides")
    val rides: List<RideListItem>,

    @get:JsonProperty("cursor")
    val cursor: String? = null
)

package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Only changeType is required. newPosition and taxiStopId become null when absent, whatever the
 * change type.
 */
@Serializable
data class TaxiStopChange(
    /** Describes the type of change to the TaxiStop. */
    @field:JsonProperty("changeType")
    val changeType: TaxiStopChangeType,
    @field:JsonProperty("newPosition")
    val newPosition: Position? = null,
    /** The ID of the TaxiStop that the change describes. */
    @field:JsonProperty("taxiStopId")
    val taxiStopId: String? = null,
)

package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * Data structure for driver map preview
 * @param drivers List of driver positions
 * @param validFor Duration for how long drivers are valid
 */
data class DriversMapPreviewData (

    @JsonProperty("drivers")
    val drivers: kotlin.collections.List<DriverPosition>,

    @JsonProperty("validFor")
    val validFor: Duration

)

/*
 * Describes a region's service availability, the taxi payment types accepted there and a URL.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable


/**
 * All three keys are required when decoding, since none has a default.
 */
@Serializable

data class RegionInfo (

    @JsonProperty("availability")
    val availability: RegionInfoAvailability,

    @JsonProperty("availableTaxiPaymentInstruments")
    val availableTaxiPaymentInstruments: List<PaymentType>,

    @JsonProperty("whereWeDriveUrl")
    val whereWeDriveUrl: String

)

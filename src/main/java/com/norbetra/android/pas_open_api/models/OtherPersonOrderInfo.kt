/*
 * Holds a passenger name and an optional phone number, which defaults to null when absent.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class OtherPersonOrderInfo(
    @JsonProperty(value = "passengerName") val passengerName: String,
    @JsonProperty(value = "passengerPhoneNumber") val passengerPhoneNumber: String? = null,
)

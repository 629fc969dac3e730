package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Role in a delivery (the values of basepas' PasNextRide.DeliveryType), named by PasNextRide.
 */
enum class DeliveryType(val value: String) {
    @JsonProperty("SENDER") SENDER("SENDER"),
    @JsonProperty("RECIPIENT") RECIPIENT("RECIPIENT")
}

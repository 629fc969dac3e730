/*
 * Lists the live-activity statuses a ride can report and binds each one to the exact string used
 * on the wire by both Jackson and kotlinx serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
enum class LiveActivityStatusType(val value: String) {
    @JsonProperty("PICKUP_ARRIVAL")
    PICKUP_ARRIVAL("PICKUP_ARRIVAL"),
    @JsonProperty("DELAYED_PICKUP_ARRIVAL")
    DELAYED_PICKUP_ARRIVAL("DELAYED_PICKUP_ARRIVAL"),
    @JsonProperty("WAITING")
    WAITING("WAITING"),
    @JsonProperty("AT_PICKUP")
    AT_PICKUP("AT_PICKUP"),
    @JsonProperty("DESTINATION_ARRIVAL")
    DESTINATION_ARRIVAL("DESTINATION_ARRIVAL"),
    @JsonProperty("DELAYED_DESTINATION_ARRIVAL")
    DELAYED_DESTINATION_ARRIVAL("DELAYED_DESTINATION_ARRIVAL"),
    @JsonProperty("AT_DESTINATION")
    AT_DESTINATION("AT_DESTINATION"),
    @JsonProperty("RETURN_ARRIVAL")
    RETURN_ARRIVAL("RETURN_ARRIVAL"),
    @JsonProperty("DELAYED_RETURN_ARRIVAL")
    DELAYED_RETURN_ARRIVAL("DELAYED_RETURN_ARRIVAL"),
    @JsonProperty("AT_RETURN")
    AT_RETURN("AT_RETURN"),
    @JsonProperty("CANCELLED_BY_DRIVER")
    CANCELLED_BY_DRIVER("CANCELLED_BY_DRIVER"),
    @JsonProperty("CANCELLED_BY_PASSENGER")
    CANCELLED_BY_PASSENGER("CANCELLED_BY_PASSENGER"),
    @JsonProperty("CANCELLED_BY_ORDERER")
    CANCELLED_BY_ORDERER("CANCELLED_BY_ORDERER"),
    @JsonProperty("FINISHED")
    FINISHED("FINISHED"),
    @JsonProperty("RETURNED")
    RETURNED("RETURNED"),
    @JsonProperty("RETURN_FAILED")
    RETURN_FAILED("RETURN_FAILED");

    /**
     * Returns the wire string, so templates and logs show the same text a serializer writes.
     */
    override fun toString(): String = value
}

/*
 * Lists the states a ride passes through, each bound to a JSON string identical to its name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Possible statuses in which ride can exist throughout its lifecycle.
 *
 */

enum class RideStatus(val value: String) {

    /**
     * For every constant, the constant name, the JSON name and the value are the same text, so
     * serialized output matches toString.
     */
    @JsonProperty("SCHEDULED") SCHEDULED("SCHEDULED"),
    @JsonProperty("IN_SEARCHING") IN_SEARCHING("IN_SEARCHING"),
    @JsonProperty("ARRIVAL") ARRIVAL("ARRIVAL"),
    @JsonProperty("WAITING") WAITING("WAITING"),
    @JsonProperty("POB") POB("POB"),
    @JsonProperty("CANCELLED") CANCELLED("CANCELLED"),
    @JsonProperty("UNDELIVERED") UNDELIVERED("UNDELIVERED"),
    @JsonProperty("DRIVER_NOT_FOUND") DRIVER_NOT_FOUND("DRIVER_NOT_FOUND"),
    @JsonProperty("STORING") STORING("STORING"),
    @JsonProperty("STORED") STORED("STORED"),
    @JsonProperty("FINISHED") FINISHED("FINISHED");

    /**
     * Returns value, so string templates and logs show the same text Jackson writes.
     */
    override fun toString(): String = value

}

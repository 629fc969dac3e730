/*
 * Models one ride for Jackson JSON mapping. Five required fields identify the ride, its kind, its
 * state, its state group and its pickup place. Every other field is nullable and defaults to null,
 * so a ride can be built from only those five. Timing, payment, driver, document links, notes and
 * pre-order limits are optional values on the same object. The nested enums tie each allowed JSON
 * string to one constant.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant

/**
 * As a data class, its equals, hashCode and copy cover all twenty-three constructor properties.
 * For example, two rides that differ only in noteIds are not equal.
 */
data class PasRide(

    @field:JsonProperty("rideId")
    val rideId: String,

    @field:JsonProperty("type")
    val type: Type,

    @field:JsonProperty("status")
    val status: Status,

    @field:JsonProperty("statusGroup")
    val statusGroup: StatusGroup,

    @field:JsonProperty("pickupName")
    val pickupName: String,

    @field:JsonProperty("at")
    val at: Instant? = null,

    @field:JsonProperty("rating")
    val rating: Int? = null,

    @field:JsonProperty("deliveryType")
    val deliveryType: DeliveryType? = null,

    @field:JsonProperty("destinationName")
    val destinationName: String? = null,

    @field:JsonProperty("driverInfo")
    val driverInfo: PasRideDriverInfo? = null,

    @field:JsonProperty("orderedAt")
    val orderedAt: Instant? = null,

    @field:JsonProperty("startedAt")
    val startedAt: Instant? = null,

    @field:JsonProperty("finishedAt")
    val finishedAt: Instant? = null,

    @field:JsonProperty("payment")
    val payment: PasRidePayment? = null,

    @field:JsonProperty("contractUrl")
    val contractUrl: String? = null,

    @field:JsonProperty("confirmationOfTransportUrl")
    val confirmationOfTransportUrl: String? = null,

    @field:JsonProperty("verificationCode")
    val verificationCode: String? = null,

    @field:JsonProperty("shareUrl")
    val shareUrl: String? = null,

    @field:JsonProperty("arrivalWindow")
    val arrivalWindow: TimeInterval? = null,

    @field:JsonProperty("noteIds")
    val noteIds: List<String>? = null,

    @field:JsonProperty("noteForDriver")
    val noteForDriver: String? = null,

    @field:JsonProperty("earliestAllowedPreOrder")
    val earliestAllowedPreOrder: Duration? = null,

    @field:JsonProperty("latestAllowedPreOrder")
    val latestAllowedPreOrder: Duration? = null

) {

    enum class Type(val value: String) { @JsonProperty("TAXI") TAXI("TAXI"), @JsonProperty("DELIVERY") DELIVERY("DELIVERY") }

    // On each constant, @JsonProperty sets the JSON text that Jackson reads and writes. The value
    // property repeats the same text for callers. A renamed constant keeps its wire form only
    // while both strings stay unchanged.
    enum class Status(val value: String) {
        @JsonProperty("SCHEDULED") SCHEDULED("SCHEDULED"),
        @JsonProperty("ARRIVAL") ARRIVAL("ARRIVAL"),
        @JsonProperty("WAITING") WAITING("WAITING"),
        @JsonProperty("POB") POB("POB"),
        @JsonProperty("CANCELLED") CANCELLED("CANCELLED"),
        @JsonProperty("UNDELIVERED") UNDELIVERED("UNDELIVERED"),
        @JsonProperty("FINISHED") FINISHED("FINISHED")
    }

    // Carried beside Status as a separate field. Nothing here derives one from the other, so both
    // are used exactly as received.
    enum class StatusGroup(val value: String) {
        @JsonProperty("SCHEDULED") SCHEDULED("SCHEDULED"),
        @JsonProperty("IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @JsonProperty("PAST") PAST("PAST")
    }

    enum class DeliveryType(val value: String) { @JsonProperty("SENDER") SENDER("SENDER"), @JsonProperty("RECIPIENT") RECIPIENT("RECIPIENT") }

}

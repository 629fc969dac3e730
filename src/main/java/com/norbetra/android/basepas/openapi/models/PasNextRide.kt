/*
 * Describes the next scheduled ride as Jackson-mapped JSON: taxi or delivery, the delivery role,
 * and sender name, ETA, share URL and verification code. Every field is nullable and defaults to
 * null, so an empty JSON object still deserializes.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Next scheduled ride.
 *
 */
@Suppress("UNUSED")
public data class PasNextRide(
    @JsonProperty("type")
    public val type: Type? = null,
    @JsonProperty("deliveryType")
    public val deliveryType: DeliveryType? = null,
    @JsonProperty("senderName")
    public val senderName: String? = null,
    @JsonProperty("eta")
    public val eta: Instant? = null,
    @JsonProperty("shareUrl")
    public val shareUrl: String? = null,
    @JsonProperty("verificationCode")
    public val verificationCode: String? = null,
) {
    /**
     * Type of scheduled ride.
     *
     */
    public enum class Type(
    public val `value`: String,
    ) {
        /**
         * Each constant is read and written as its JsonProperty string, which equals its value
         * field.
         */
        @JsonProperty("TAXI")
        TAXI("TAXI"),
        @JsonProperty("DELIVERY")
        DELIVERY("DELIVERY"),
    }

    /**
     * Role in a delivery.
     *
     */
    public enum class DeliveryType(
    public val `value`: String,
    ) {
        /**
         * Nothing in this class ties deliveryType to a DELIVERY type; each is null or set on its
         * own.
         */
        @JsonProperty("SENDER")
        SENDER("SENDER"),
        @JsonProperty("RECIPIENT")
        RECIPIENT("RECIPIENT"),
    }
}

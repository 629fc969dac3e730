/*
 * Holds the JSON body of an overview-data query: required pickup and destination positions, plus
 * an optional requested pickup instant and order type, both null when absent.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Request for overview data.
 *
 */
@Suppress("UNUSED")
public data class OverviewDataRequest(
    @JsonProperty("pickup")
    public val pickup: Position,
    @JsonProperty("destination")
    public val destination: Position,
    @JsonProperty("requestedPickupAt")
    public val requestedPickupAt: Instant? = null,
    @JsonProperty("orderType")
    public val orderType: OrderType? = null,
) {
    /**
     * Type of the order.
     *
     */
    public enum class OrderType(
    public val `value`: String,
    ) {
        /**
         * Jackson maps each constant to the string in its JsonProperty annotation, which here
         * equals its value.
         */
        @JsonProperty("IMMEDIATE")
        IMMEDIATE("IMMEDIATE"),
        @JsonProperty("SHORT_PREORDER")
        SHORT_PREORDER("SHORT_PREORDER"),
        @JsonProperty("PREORDER")
        PREORDER("PREORDER"),
    }
}

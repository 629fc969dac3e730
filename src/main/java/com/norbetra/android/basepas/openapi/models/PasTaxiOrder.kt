/*
 * Carries a taxi order in JSON form: a required id, pickup and destination positions, special
 * requests and payer, plus an optional pickup time, type, payment type and project code, each
 * defaulting to null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasTaxiOrder(

    @JsonProperty("orderId") val orderId: String,

    @JsonProperty("pickup") val pickup: Position,

    @JsonProperty("destination") val destination: Position,

    @JsonProperty("specialRequests") val specialRequests: List<String>,

    @JsonProperty("payerId") val payerId: String,

    @JsonProperty("requestedPickupAt") val requestedPickupAt: java.time.Instant? = null,

    @JsonProperty("type") val type: Type? = null,

    @JsonProperty("paymentType") val paymentType: String? = null,

    @JsonProperty("projectCode") val projectCode: String? = null
) {

    /**
    * 
    * Values: PREORDER,SHORT_PREORDER,NORMAL
    */
    enum class Type(val value: String) {
        /**
         * Each constant's JSON name, value string and Kotlin name are identical, so a rename must
         * change all three to keep them matching.
         */
        @JsonProperty("PREORDER") PREORDER("PREORDER"),
        @JsonProperty("SHORT_PREORDER") SHORT_PREORDER("SHORT_PREORDER"),
        @JsonProperty("NORMAL") NORMAL("NORMAL");
    }

}

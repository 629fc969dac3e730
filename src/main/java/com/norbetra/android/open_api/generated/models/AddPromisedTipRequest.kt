/*
 * Ties a promised tip, given as a Money value, to the order named by orderId.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class AddPromisedTipRequest (

    @JsonProperty("orderId")
    val orderId: String,

    @JsonProperty("promisedTip")
    val promisedTip: Money

)

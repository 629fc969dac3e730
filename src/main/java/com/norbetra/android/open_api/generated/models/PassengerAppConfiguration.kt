package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * App configuration
 *
 * @param maxTipAmount Maximum amount of tip allowed for the customer
 * @param upcomingForceUpdate Whether the mobile app is going be forced to update within a certain period
 * @param softUpdateDuration How long will users be presented with the soft update warning before force update occurs
 */
@Serializable
data class PassengerAppConfiguration (
    @get:JsonProperty("maxTipAmount")
    val maxTipAmount: Money,

    @get:JsonProperty("upcomingForceUpdate")
    val upcomingForceUpdate: Boolean,

    @get:JsonProperty("softUpdateDuration")
    val softUpdateDuration: kotlin.time.Duration? = null
)

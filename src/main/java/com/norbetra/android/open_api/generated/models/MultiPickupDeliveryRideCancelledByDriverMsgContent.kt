/*
 * Push message content reporting that a driver cancelled a multi-pickup delivery ride. It meets
 * the PushMsg contract through its overridden fields and adds the order unit's id and an optional
 * modal.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
public data class MultiPickupDeliveryRideCancelledByDriverMsgContent(
    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("orderUnitPublicId")
    val orderUnitPublicId: String,
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    @JsonProperty("modal")
    val modal: NotificationModal? = null
) : PushMsg

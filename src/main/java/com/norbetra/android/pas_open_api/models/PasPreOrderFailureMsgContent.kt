/*
 * Carries the content of a push message about a failed pre-order, and meets the PushMsg contract
 * through its overridden pushId, ackCategory, notification and occurredAt properties.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * pushId, manuallyRecreatable and orderId must always be given; the other five properties are
 * nullable and default to null, so they can be left out when building one.
 */
data class PasPreOrderFailureMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("manuallyRecreatable")
    val manuallyRecreatable: Boolean,
    @field:JsonProperty("orderId")
    val orderId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    @field:JsonProperty("modal")
    val modal: NotificationModal? = null,
    @field:JsonProperty("otherPersonName")
    val otherPersonName: String? = null
) : PushMsg

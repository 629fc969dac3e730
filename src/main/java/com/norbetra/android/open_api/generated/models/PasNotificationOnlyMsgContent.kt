/*
 * Holds a push message made of a required push id and a PasNotificationType, plus the PushMsg
 * fields for acknowledgment category, notification and time. Those three fields default to null,
 * so kotlinx.serialization decodes messages that leave them out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class PasNotificationOnlyMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("type")
    val type: PasNotificationType,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null
) : PushMsg

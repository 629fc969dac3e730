/*
 * Push message content that implements PushMsg, with a required push id and notification type plus
 * an optional ack category, notification and occurrence time.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * Only type is declared here; the other four properties override members of PushMsg.
 */
data class PasNotificationOnlyMsgContent(
    @JsonProperty(value = "pushId") override val pushId: String,
    @JsonProperty(value = "type") val type: PasNotificationType,
    @JsonProperty(value = "ackCategory") override val ackCategory: String? = null,
    @JsonProperty(value = "notification") override val notification: Notification? = null,
    @JsonProperty(value = "occurredAt") override val occurredAt: Instant? = null,
) : PushMsg

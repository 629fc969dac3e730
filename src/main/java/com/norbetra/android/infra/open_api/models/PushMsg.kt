/*
 * Contract for push messages mapped by Jackson: each implementation exposes its category,
 * notification content, time of occurrence and id under fixed JSON names.
 */
package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

@Suppress("unused")
public interface PushMsg {
    @get:JsonProperty("ackCategory")
    public val ackCategory: String

    @get:JsonProperty("notification")
    public val notification: Notification

    @get:JsonProperty("occurredAt")
    public val occurredAt: Instant

    @get:JsonProperty("pushId")
    public val pushId: String
}

/*
 * Contract shared by push messages, where only pushId is non-nullable; @get: places each JSON name
 * on the getter, where Jackson reads property annotations.
 */
package com.norbetra.android.open_api.stable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

public interface PushMsg {
    @get:JsonProperty("ackCategory")
    public val ackCategory: String?

    @get:JsonProperty("notification")
    public val notification: Notification?

    @get:JsonProperty("occurredAt")
    public val occurredAt: Instant?

    @get:JsonProperty("pushId")
    public val pushId: String
}

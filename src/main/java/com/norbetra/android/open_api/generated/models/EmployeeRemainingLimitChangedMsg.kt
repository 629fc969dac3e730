/*
 * Push message about an employee's remaining limit changing, identifying the business by id and
 * filling in the four properties overridden from PushMsg.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * Only pushId and businessId lack defaults, so kotlinx.serialization rejects input missing either
 * one and leaves the rest null.
 */
@Serializable
data class EmployeeRemainingLimitChangedMsg(
    @param:JsonProperty("pushId")
    override val pushId: kotlin.String,
    @param:JsonProperty("businessId")
    val businessId: kotlin.String,
    @param:JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,
    @param:JsonProperty("notification")
    override val notification: Notification? = null,
    @param:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg

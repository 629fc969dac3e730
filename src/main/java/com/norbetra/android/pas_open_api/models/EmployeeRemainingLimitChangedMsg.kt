package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * Push message about a change of an employee's remaining limit.
 *
 * @param pushId Identifier of this push message.
 * @param businessId Identifier of the business.
 * @param occurredAt When the limit change occurred.
 */

data class EmployeeRemainingLimitChangedMsg(

    @field:JsonProperty("pushId")
    override val pushId: kotlin.String,

    @field:JsonProperty("businessId")
    val businessId: kotlin.String,

    @field:JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,

    @field:JsonProperty("notification")
    override val notification: Notification? = null,

    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null
) : PushMsg

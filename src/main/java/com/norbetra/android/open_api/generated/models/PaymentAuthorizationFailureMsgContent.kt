/*
 * Carries the texts and order id of a push message about a failed payment authorization. It
 * implements PushMsg, so it is handled like any other push payload.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * pushId, ackCategory, notification and occurredAt override PushMsg members. The last three
 * default to null, so input without them still builds an object, while the five strings have no
 * default and must be present.
 */
@Serializable public data class PaymentAuthorizationFailureMsgContent(@get:JsonProperty("pushId") override val pushId: String, @get:JsonProperty("buttonText") public val buttonText: String, @get:JsonProperty("descriptionText") public val descriptionText: String, @get:JsonProperty("mainText") public val mainText: String, @get:JsonProperty("orderId") public val orderId: String, @get:JsonProperty("ackCategory") override val ackCategory: String? = null, @get:JsonProperty("notification") override val notification: Notification? = null, @get:JsonProperty("occurredAt") override val occurredAt: Instant? = null) : PushMsg

/*
 * Push message subtype identified only by a type string, with no payload beyond the shared push
 * fields.
 */
package com.norbetra.api.model.notification

import java.time.Instant

/**
 * The type field is an unchecked String, so values outside the companion constants are accepted as
 * well.
 */
data class PasNotificationOnlyMsg(
    val type: String,

    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null

    ) : PasPushMsg() {

    /**
     * Named type values for callers; as const vals they are compile-time constants inlined where
     * they are used.
     */
    companion object {
        const val PAS_MARKETING_MESSAGE = "PAS_MARKETING_MESSAGE"
        const val PAS_DELIVERY_RECIPIENT_POB = "PAS_DELIVERY_RECIPIENT_POB"
        const val PAS_RIDE_RATING = "PAS_RIDE_RATING"
        const val PAS_RIDE_TIP_RATING = "PAS_RIDE_TIP_RATING"
        const val PAS_DELIVERY_LEG_CANCELLED = "PAS_DELIVERY_LEG_CANCELLED"
        const val PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED = "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED"
        const val PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE = "PAS_DELIVERY_RECIPIENT_ARRIVAL_STARTED_WITH_CODE"
        const val PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB = "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB"
        const val PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE = "PAS_DELIVERY_RECIPIENT_FIRST_LEG_POB_WITH_CODE"
    }

}

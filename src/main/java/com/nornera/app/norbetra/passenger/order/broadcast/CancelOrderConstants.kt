/*
 * Shared string keys for the cancel survey analytics event: the event name, the reason parameter
 * key and three reason values.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

interface CancelOrderConstants {

    companion object {
        const val EVENT_CANCEL_ORDER_SURVEY = "CANCEL_ORDER_SURVEY"
        const val KEY_REASON = "REASON"
        const val REASON_PRICE = "REASON_PRICE"
        const val REASON_ONLY_TRY = "REASON_ONLY_TRY"
        const val REASON_ETA = "REASON_ETA"
    }
}

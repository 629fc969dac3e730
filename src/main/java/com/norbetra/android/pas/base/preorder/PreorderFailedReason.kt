/*
 * Reasons a pre-order request can be rejected, mapped from the error code in a server response.
 * The error dialog uses them to choose its text.
 */
package com.norbetra.android.pas.base.preorder

import com.norbetra.android.infra.open_api.models.ErrorResponse

enum class PreorderFailedReason {
    IN_PAST,
    TOO_LATE,
    TOO_SOON,
    PASSENGER_HAS_ACTIVE_PRE_ORDER,
    GENERAL,
    NOT_UPDATABLE,
    INVALID_PRICE_TOKEN,
    FLIGHT_NUMBER_NOT_FOUND,
    FLIGHT_NOT_IN_FUTURE;

    companion object {
        /**
         * A null response counts as GENERAL.
         */
        fun fromResponse(response: ErrorResponse<Any>?): PreorderFailedReason = when {
            response == null -> GENERAL
            else -> codeToReason(response.code)
        }

        /**
         * The code is lowercased first, so "PRE_ORDER_IN_PAST" still maps to IN_PAST. Any code not
         * listed, including an empty one, gives GENERAL. Both the active and the colliding
         * pre-order codes give PASSENGER_HAS_ACTIVE_PRE_ORDER.
         */
        private fun codeToReason(code: String): PreorderFailedReason = when (code.lowercase()) {
            "pre_order_later_than_allowed" -> TOO_LATE
            "pre_order_not_updatable" -> NOT_UPDATABLE
            "passenger_has_active_pre_order" -> PASSENGER_HAS_ACTIVE_PRE_ORDER
            "flight_not_in_future" -> FLIGHT_NOT_IN_FUTURE
            "flight_number_not_found" -> FLIGHT_NUMBER_NOT_FOUND
            "pre_order_sooner_than_allowed" -> TOO_SOON
            "pre_order_in_past" -> IN_PAST
            "passenger_has_colliding_pre_order" -> PASSENGER_HAS_ACTIVE_PRE_ORDER
            "invalid_price_token" -> INVALID_PRICE_TOKEN
            else -> GENERAL
        }
    }
}

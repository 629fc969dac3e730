/*
 * Translates an error response into a pre-order failure reason by matching its code against known
 * codes, falling back to GENERAL when the response is null or the code is unknown.
 */
package com.norbetra.android.core.preorder

import com.norbetra.android.open_api.stable.ErrorResponse

enum class PreorderFailedReason {
  IN_PAST,
  TOO_LATE,
  TOO_SOON,
  PASSENGER_HAS_ACTIVE_PRE_ORDER,
  GENERAL,
  NOT_UPDATABLE,
  INVALID_PRICE_TOKEN,
  FLIGHT_NUMBER_NOT_FOUND,
  FLIGHT_NOT_IN_FUTURE,
  ;

  companion object {
    fun fromResponse(response: ErrorResponse<Any>?): PreorderFailedReason {
      if (response == null) return GENERAL
      return codeToReason(response.code)
    }

    private fun codeToReason(code: String): PreorderFailedReason {
      // Lowercasing first means "PRE_ORDER_IN_PAST" also gives IN_PAST; the active and colliding
      // pre-order codes both map to PASSENGER_HAS_ACTIVE_PRE_ORDER.
      return when (code.lowercase()) {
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
}

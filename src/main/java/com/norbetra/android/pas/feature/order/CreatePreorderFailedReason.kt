/*
 * Maps a failed preorder response body to a reason by reading the "code" field of its JSON.
 */
package com.norbetra.android.pas.feature.order

import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

enum class CreatePreorderFailedReason {
    IN_PAST,
    TOO_LATE,
    TOO_SOON,
    PASSENGER_HAS_ACTIVE_PRE_ORDER,
    GENERAL;

    companion object {
        fun fromResponse(response: ResponseBody?): CreatePreorderFailedReason {
            return try {
                // A null body skips parsing; string() consumes the body, so it can be read only
                // once.
                if (response == null) return GENERAL

                // Unknown codes become GENERAL; a missing "code" key throws JSONException, caught
                // below.
                when (JSONObject(response.string()).getString("code")) {
                    "pre_order_in_past" -> IN_PAST
                    "pre_order_later_than_allowed" -> TOO_LATE
                    "pre_order_sooner_than_allowed" -> TOO_SOON
                    "passenger_has_colliding_pre_order" -> PASSENGER_HAS_ACTIVE_PRE_ORDER
                    else -> GENERAL
                }
            } catch (e: IOException) {
                // Read failures and malformed JSON both yield GENERAL rather than propagating.
                GENERAL
            } catch (e: JSONException) {
                GENERAL
            }
        }
    }
}

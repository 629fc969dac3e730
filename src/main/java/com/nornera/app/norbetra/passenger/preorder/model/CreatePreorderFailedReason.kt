/*
 * Turns a rejected preorder's error body into a failure reason, with GENERAL as the fallback so
 * callers always get a non-null value. fromResponse matches text codes, and fromResponseOld
 * matches numeric code strings.
 */
package com.nornera.app.norbetra.passenger.preorder.model

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

enum class CreatePreorderFailedReason {
    IN_PAST,
    TOO_LATE,
    TOO_SOON,
    PASSENGER_HAS_ACTIVE_PRE_ORDER,
    GENERAL;

    companion object {
        fun fromResponse(response: ResponseBody?): CreatePreorderFailedReason {
            return try {
                if (response == null) {
                    return GENERAL
                }
                // string() consumes the body, so it can be read only once, and a read failure
                // lands in the IOException branch.
                val json = JSONObject(response.string())
                // For example, {"code":"pre_order_in_past"} yields IN_PAST, while a body without a
                // "code" key makes getString throw JSONException and yields GENERAL.
                when (json.getString("code")) {
                    "pre_order_later_than_allowed" -> TOO_LATE
                    "pre_order_sooner_than_allowed" -> TOO_SOON
                    "pre_order_in_past" -> IN_PAST
                    "passenger_has_colliding_pre_order" -> PASSENGER_HAS_ACTIVE_PRE_ORDER
                    else -> GENERAL
                }
            } catch (e: IOException) {
                GENERAL
            } catch (e: JSONException) {
                GENERAL
            }
        }

        @Deprecated("")
        fun fromResponseOld(response: ResponseBody?): CreatePreorderFailedReason {
            return try {
                if (response == null) {
                    return GENERAL
                }
                val json = JSONObject(response.string())
                // Codes arrive as JSON strings, so "40920" is matched as text, and both 40920 and
                // 40921 give TOO_SOON.
                when (json.getString("code")) {
                    "40920" -> TOO_SOON
                    "40921" -> TOO_SOON
                    "40923" -> PASSENGER_HAS_ACTIVE_PRE_ORDER
                    else -> GENERAL
                }
            } catch (e: IOException) {
                GENERAL
            } catch (e: JSONException) {
                GENERAL
            }
        }
    }
}

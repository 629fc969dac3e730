/*
 * Maps a server error body to a create-order failure reason by matching its JSON "code" field. A
 * null body, an unknown code, or an unreadable or malformed body all yield null.
 */
package com.nornera.app.norbetra.passenger.preorder.model

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

enum class CreateOrderFailedReason {
    RIDE_DISTANCE_LONGER_THAN_ALLOWED;

    companion object {
        fun fromResponse(response: ResponseBody?): CreateOrderFailedReason? {
            if (response == null) return null

            // Here null means no recognised reason, whereas the preorder variant falls back to
            // GENERAL.
            return try {
                val json = JSONObject(response.string())
                when (json.getString("code")) {
                    "ride_distance_longer_than_allowed" -> RIDE_DISTANCE_LONGER_THAN_ALLOWED
                    else -> null
                }
            } catch (e: IOException) {
                null
            } catch (e: JSONException) {
                null
            }
        }
    }
}

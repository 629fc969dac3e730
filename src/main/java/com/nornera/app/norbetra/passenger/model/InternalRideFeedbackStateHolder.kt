/*
 * Appends rideId as a query parameter to baseUrl, or returns null when there is no baseUrl.
 */
package com.nornera.app.norbetra.passenger.model

data class InternalRideFeedbackStateHolder(val enabled: Boolean, private val baseUrl: String? = null) {
    fun feedbackUrl(rideId: String): String? {
        return baseUrl?.let { "$it?rideId=$rideId" }
    }
}

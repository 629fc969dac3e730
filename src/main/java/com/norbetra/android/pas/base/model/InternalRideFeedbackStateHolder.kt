/*
 * Holds a feature flag and builds "base?rideId=42" style feedback links, or null.
 */
package com.norbetra.android.pas.base.model

data class InternalRideFeedbackStateHolder(
    val enabled: Boolean,
    private val baseUrl: String? = null
) {

    fun feedbackUrl(rideId: String): String? = baseUrl?.let { "$it?rideId=$rideId" }
}

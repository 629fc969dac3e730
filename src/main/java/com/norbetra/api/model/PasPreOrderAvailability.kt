/*
 * Pairs a pre-order availability verdict with an optional minimum distance in meters; both may be
 * null.
 */
package com.norbetra.api.model

data class PasPreOrderAvailability(
    val type: PreOrderAvailabilityType?,
    val minimalDistanceMeters: Int? = null,
) {
    enum class PreOrderAvailabilityType {
        AVAILABLE,
        NOT_AVAILABLE,
        NO_DESTINATION,
        SHORT_RIDE,
        UNSUPPORTED_DESTINATION,
    }
}

/*
 * Reports pre-order availability as a type string together with a minimal distance.
 */
package com.norbetra.api.model.value

data class PreOrderAvailability(
    val type: String,
    val minimalDistance: Int,
) {
    /**
     * Known values for type, which is a plain String, so nothing restricts it to these.
     */
    companion object {
        const val AVAILABLE = "AVAILABLE"
        const val UNSUPPORTED_DESTINATION = "UNSUPPORTED_DESTINATION"
        const val SHORT_RIDE = "SHORT_RIDE"
        const val NO_DESTINATION = "NO_DESTINATION"
        const val NOT_AVAILABLE = "NOT_AVAILABLE"
    }
}

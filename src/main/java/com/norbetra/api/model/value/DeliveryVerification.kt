/*
 * Carries a delivery verification outcome as one of the Result strings.
 */
package com.norbetra.api.model.value

data class DeliveryVerification(
    val result: String
) {
    object Result {
        const val OK = "OK"
        const val INVALID = "INVALID"
        const val REFUSED = "REFUSED"
    }
}

/*
 * Pairs a payer id with a status string; the companion constants name the known status values.
 */
package com.norbetra.api.model

data class CardStatus(val payerId: String, val status: String) {
    companion object {
        const val EXPIRED = "EXPIRED"
        const val VALID = "VALID"
        const val UNKNOWN = "UNKNOWN"
        const val NOT_AUTHORIZED = "NOT_AUTHORIZED"
    }
}

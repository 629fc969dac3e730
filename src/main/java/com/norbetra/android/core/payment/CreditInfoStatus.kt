package com.norbetra.android.core.payment

/**
 * If user wants to pay via credits,
 * WARN means the invalid credit card state
 */
enum class CreditInfoStatus {
    /**
     * Also returned for any payer that is not Payer.Personal.
     */
    NONE, // All good for default payment (no credit)
    INFO, // Show info for credit payment
    WARN // WARN about insufficient credit card state
}

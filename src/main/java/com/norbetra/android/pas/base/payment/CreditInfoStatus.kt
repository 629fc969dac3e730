package com.norbetra.android.pas.base.payment

/**
 * Result of checkCreditInfoStatus; picks which credits notice, if any, to show.
 */
enum class CreditInfoStatus {
    /** Nothing to show (not a personal payer, or not credits selected). */
    NONE,

    /** Credits are selected and the card is valid or unknown – show info. */
    INFO,

    /** Credits are selected but there is no valid card – show warning. */
    WARN
}

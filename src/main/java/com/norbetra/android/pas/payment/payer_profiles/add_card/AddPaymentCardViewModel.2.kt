package com.norbetra.android.pas.payment.payer_profiles.add_card

/**
 * Log tag; file-private, so another TAG in this package won't clash.
 */
private const val TAG = "AddPaymentCardViewModel"

package com.norbetra.android.core.google_pay

/**
 * Bottom sheet outcome; only Success carries data, the payment token.
 */
sealed class GooglePayBottomSheetResult {
    /** The user made a selection; [token] holds the payment token. */
    data class Success(val token: String) : GooglePayBottomSheetResult()

    /** The user did not select a payment method. */
    data object CancelledByUser : GooglePayBottomSheetResult()

    /** Some other failure. */
    data object Failure : GooglePayBottomSheetResult()

    /** Google Pay services gateway is experiencing an outage and unavailable to process the Google Pay transaction. */
    data object GatewayOutage : GooglePayBottomSheetResult()
}

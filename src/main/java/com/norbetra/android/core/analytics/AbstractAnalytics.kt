/*
 * Base for analytics helpers that forward named events and string parameters to CoreAnalytics. It
 * turns handled exceptions into a standard event, and holds shared event and parameter name
 * constants. Screen-view tracking only writes a debug log line.
 */
package com.norbetra.android.core.analytics

import android.util.Log

abstract class AbstractAnalytics protected constructor() {

    /**
     * Kotlin picks this overload for one-argument calls rather than using the default map of the
     * overload below.
     */
    open fun event(event: String) {
        CoreAnalytics.event(event)
    }

    open fun event(event: String, params: Map<String, String> = emptyMap()) {
        CoreAnalytics.event(event, params)
    }

    /**
     * Sends a SilentlyHandledException event. A null message is recorded as the text "null", and
     * the stack trace is flattened to one frame per line, each followed by a newline.
     */
    fun event(error: Exception) {
        event(
            "SilentlyHandledException",
            hashMapOf(
                "ErrorMessage" to (error.message ?: "null"),
                "ErrorClass" to error::class.java.simpleName,
                "ErrorStackTrace" to buildString {
                    for (i in error.stackTrace) {
                        append(i.toString())
                        append("\n")
                    }
                }
            ),
        )
    }

    /**
     * Only logs locally, and nothing reaches CoreAnalytics.
     */
    fun trackScreenViewFlow(screen: String) {
        Log.d(TAG, "trackScreenViewFlow to: $screen")
    }

    /** How a promo code was claimed (the old promo-code client sends its name as `promoClaimMethod`). */
    enum class PromocodeClaimMethod { DEEPLINK, MANUAL }

    companion object {
        private const val TAG = "ltg-Analytics"

        const val AUTO = "auto"

        /**
         * Event names and parameter keys are passed as plain strings to event(), so changing a
         * value changes what is reported.
         */
        const val EVENT_FIRST_LAUNCH = "FirstLaunch"
        const val EVENT_CANCEL_ADD_PAYMENT_CARD = "CancelAddPaymentCard"
        const val EVENT_CANCEL_ADD_PAYMENT_CARD_ACTION_PARAM = "Action"
        const val EVENT_ADD_PAYMENT_CARD = "AddPaymentCard"
        const val EVENT_ENTER_EMAIL = "EnterEmail"
        const val EVENT_ENTER_NAME = "EnterName"

        const val EVENT_VERIFICATION_CODE_ACCEPTED = "onVerificationCodeAccepted"
        const val EVENT_VERIFICATION_CODE_ACCEPTED_EXISTING_PARAM = "existing"
        const val EVENT_PAYMENT_CARD_ADDED = "PaymentCardAdded"
        const val EVENT_PHONE_NUMBER_COMPLETE = "onPhoneNumberComplete"
        const val EVENT_FIRST_NAME_COMPLETE = "onFirstNameComplete"
        const val EVENT_CONFIRM_VERIFICATION_CODE = "eventConfirmVerificationCode"
        const val ARG_CONFIRM_VERIFICATION_CODE = "trigger"
        const val EVENT_PHOTO_UPLOADED = "onPhotoUploaded"

        const val FLOW_SCREEN_SETUP_PAYMENT_CARD = "SetupPaymentCard"
    }
}

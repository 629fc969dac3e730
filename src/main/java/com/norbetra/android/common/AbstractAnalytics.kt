/*
 * Serves as the base for the app's analytics: it holds shared event and attribute name constants,
 * forwards events to CoreAnalytics, and leaves user identification to subclasses. Exceptions are
 * turned into a parameter map and sent through the map-taking event overload, so a subclass
 * override of that overload also sees them. User identification goes through identify, which drops
 * users that are not logged in before calling the abstract hook.
 */
package com.norbetra.android.common

import android.util.Log
import com.norbetra.android.common.model.User
import com.norbetra.android.core.analytics.CoreAnalytics

/**
 * The protected constructor means only subclasses can create instances.
 */
abstract class AbstractAnalytics protected constructor() {

    companion object {
        /**
         * Used only for the Logcat line in trackScreenViewFlow.
         */
        private const val TAG = "ltg-Analytics"

        //events
        const val EVENT_FIRST_LAUNCH = "FirstLaunch"
        const val EVENT_ENTER_NAME = "EnterName"
        const val EVENT_ENTER_EMAIL = "EnterEmail"
        const val EVENT_ADD_PAYMENT_CARD = "AddPaymentCard"
        const val EVENT_PAYMENT_CARD_ADDED = "PaymentCardAdded"
        const val EVENT_CANCEL_ADD_PAYMENT_CARD = "CancelAddPaymentCard"
        const val EVENT_CANCEL_ADD_PAYMENT_CARD_ACTION_PARAM = "Action"
        const val EVENT_ORDER_CREATION_OVERVIEW = "ORDER_CREATION_OVERVIEW"
        const val EVENT_PAS_FEEDBACK_SUBMITTED = "Pas Feedback Submitted"
        const val EVENT_PAS_FEEDBACK_SUBMITTED_ATT_RATING = "rating"
        const val EVENT_PAS_FEEDBACK_SUBMITTED_ATT_SUBMISSION_TIME_AFTER_EOR =
            "submissionTimeAfterEoR"
        const val EVENT_PHONE_NUMBER_COMPLETE = "onPhoneNumberComplete"
        const val EVENT_EMAIL_ENTERED = "onEmailEntered"
        const val EVENT_FIRST_NAME_COMPLETE = "onFirstNameComplete"
        const val EVENT_MENU_OPEN = "onMenuOpen"
        const val EVENT_MENU_CLOSE = "onMenuClose"
        const val EVENT_ON_SHARE_ETA = "onShareETA"
        const val EVENT_ON_SHARE_ETA_FAILED = "onShareETAFailed"
        const val EVENT_PHOTO_UPLOADED = "onPhotoUploaded"
        const val EVENT_ON_PASSENGER_RIDE_CANCEL = "onPassengerRideCancel"
        const val EVENT_ON_PASSENGER_RIDE_CANCEL_REASON = "Reason"
        const val EVENT_BUSINESS_PROFILE_ACTIVATED = "onBusinessProfileActivated"
        const val EVENT_BUSINESS_PROFILE_DEACTIVATED = "onBusinessProfileDeactivated"
        const val EVENT_VERIFICATION_CODE_ACCEPTED = "onVerificationCodeAccepted"
        const val EVENT_VERIFICATION_CODE_ACCEPTED_EXISTING_PARAM = "existing"
        const val EVENT_RECOMMENDED_UPDATE_DISPLAYED = "onRecommendedUpdateDisplayed"
        const val RECOMMENDED_UPDATE_DISPLAYED_DECISION = "decision"
        const val PARAM_CONTINUE = "continue"
        const val PARAM_UPDATE = "update"
        const val ON_RIDE_DETAIL = "onRideDetail"
        const val EVENT_ON_FEEDBACK_COMMENT_EDIT = "onFeedbackCommentEdit"
        const val EVENT_CONFIRM_VERIFICATION_CODE = "eventConfirmVerificationCode"
        const val FLOW_SCREEN_SETUP_PAYMENT_CARD = "SetupPaymentCard"
        const val EVENT_RIDE_COMPLETE_ATT_PROMO_LABEL = "promoLabel"
        const val EVENT_RIDE_COMPLETE_ATT_PROMO_CONSUMED = "promoConsumed"
        const val EVENT_RIDE_COMPLETE_ATT_PAY_INSTRUMENT = "payInstrument"
        const val EVENT_RIDE_COMPLETE_ATT_PAYMENT_RESULT = "paymentResult"
        const val EVENT_GET_PLANNED_ROUTE_FAILED = "getPlannedRouteFailed"
        const val EVENT_RIDE_CREATED = "rideCreated"
        const val EVENT_TERMINAL_AVAILABILITY = "terminalAvailability"

        const val ORDERING_HINT_EVENT = "orderingHint"
        const val ORDERING_HINT_ACTION = "cOrderingHintAction"
        const val ORDERING_HINT_NO_THANKS = "cOrderingHintNoThanks"
        const val ORDERING_HINT_ACTION_TITLE = "actionTitle"
        const val ORDERING_HINT_MESSAGE = "message"
        const val ORDERING_HINT_NOTE_ID = "noteId"
        const val ORDERING_HINT_TITLE = "title"
        const val ORDERING_HINT_TYPE = "type"

        const val ATT_VAL_YES = "yes"
        const val ATT_VAL_NO = "no"

        const val ARG_CONFIRM_VERIFICATION_CODE = "trigger"

        const val AUTO = "auto"
    }


    /**
     * A call with only a name resolves here rather than to the overload below, because Kotlin
     * prefers the candidate that needs no default argument.
     */
    open fun event(event: String) {
        CoreAnalytics.event(event)
    }

    /**
     * Open so a subclass can intercept every parameterised event, including those built by the
     * exception overload.
     */
    open fun event(event: String, params: Map<String, String> = emptyMap()) {
        CoreAnalytics.event(event, params)
    }

    /**
     * Reports a handled exception as a SilentlyHandledException event. A null message is sent as
     * the text null, and the class is the simple name, so an IllegalStateException is reported
     * without its package.
     */
    fun event(error: Exception) {
        event(
            "SilentlyHandledException",
            hashMapOf(
                "ErrorMessage" to (error.message ?: "null"),
                "ErrorClass" to error.javaClass.simpleName,
                "ErrorStackTrace" to run {
                    // Each stack frame is appended in its string form followed by a newline, so a
                    // three-frame trace gives three lines with a trailing newline.
                    var stacktraceRecord = ""

                    error.stackTrace.forEach {
                        stacktraceRecord += "$it\n"
                    }
                    stacktraceRecord
                }
            )
        )
    }

    /**
     * Only writes a debug log line; nothing is sent to CoreAnalytics.
     */
    fun trackScreenViewFlow(screen: String) {
        Log.d(TAG,"trackScreenViewFlow to: ${screen}")
    }

    fun identify(user: User) {
        // This guard ensures onUserIdentify is reached only with logged-in users; others are
        // ignored without any event.
        if (!user.isLoggedIn) return
        onUserIdentify(user)
    }

    /**
     * Implemented by subclasses; the base class calls it only from identify, after the login
     * check.
     */
    protected abstract fun onUserIdentify(user: User)
}

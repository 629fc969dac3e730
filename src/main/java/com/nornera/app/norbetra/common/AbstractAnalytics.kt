/*
 * Base analytics facade: events are forwarded to CoreAnalytics, while user identification is left
 * to subclasses through onUserIdentify. identify() drops users who are not logged in before
 * delegating. event(Exception) flattens an exception into string params and sends them through the
 * overridable two-argument event(). The companion holds string constants for event names and
 * parameter keys. Screen-flow tracking only writes a local log line.
 */
package com.nornera.app.norbetra.common

import android.util.Log
import com.nornera.app.norbetra.common.model.User
import com.norbetra.android.core.analytics.CoreAnalytics

abstract class AbstractAnalytics protected constructor() {

    /**
     * Anonymous users stop here, so onUserIdentify implementations can assume isLoggedIn is true.
     */
    fun identify(user: User) {
        if (!user.isLoggedIn) {
            return
        }
        onUserIdentify(user)
    }

    protected abstract fun onUserIdentify(user: User)

    /**
     * A call with just a name binds to this overload, not the one below, because Kotlin prefers
     * the candidate that needs no default argument. A subclass that overrides only the
     * two-argument form will not see these calls.
     */
    open fun event(event: String) {
        CoreAnalytics.event(event)
    }

    /**
     * event(Exception) sends its report through this overload, so an override here also sees those
     * reports.
     */
    open fun event(event: String, params: Map<String, String> = emptyMap()) {
        CoreAnalytics.event(event, params)
    }

    /**
     * Builds three string params, and a null message becomes the literal "null". Each stack frame
     * is written on its own line with a trailing newline, so frames a and b give "a\nb\n".
     */
    fun event(error: Exception) {
        val params = HashMap<String, String>()
        params["ErrorMessage"] = error.message ?: "null"
        params["ErrorClass"] = error.javaClass.simpleName
        val sb = StringBuilder()
        for (s in error.stackTrace) {
            sb.append(s.toString())
            sb.append("\n")
        }
        params["ErrorStackTrace"] = sb.toString()
        event("SilentlyHandledException", params)
    }

    /**
     * Writes only a debug log line under TAG; nothing reaches CoreAnalytics.
     */
    fun trackScreenViewFlow(screen: String) {
        Log.d(TAG, "trackScreenViewFlow to: $screen")
    }

    companion object {

        private const val TAG = "ltg-Analytics"

        /**
         * The constants below carry no logic; only their literal string values matter. Renaming
         * one affects source only, while changing a value changes the string its users pass along.
         */
        const val EVENT_BUSINESS_PROFILE_DEACTIVATED = "onBusinessProfileDeactivated"

        const val EVENT_BUSINESS_PROFILE_ACTIVATED = "onBusinessProfileActivated"

        const val EVENT_RIDE_CREATED = "rideCreated"

        const val AUTO = "auto"

        const val EVENT_ON_SHARE_ETA = "onShareETA"

        const val EVENT_ON_SHARE_ETA_FAILED = "onShareETAFailed"

        const val EVENT_ENTER_NAME = "EnterName"

        const val EVENT_FIRST_LAUNCH = "FirstLaunch"

        const val EVENT_FIRST_NAME_COMPLETE = "onFirstNameComplete"

        const val EVENT_EMAIL_ENTERED = "onEmailEntered"

        const val EVENT_ENTER_EMAIL = "EnterEmail"

        const val EVENT_ORDER_CREATION_OVERVIEW = "ORDER_CREATION_OVERVIEW"

        const val EVENT_GET_PLANNED_ROUTE_FAILED = "getPlannedRouteFailed"

        const val EVENT_MENU_OPEN = "onMenuOpen"

        const val EVENT_MENU_CLOSE = "onMenuClose"

        const val EVENT_PHOTO_UPLOADED = "onPhotoUploaded"

        const val EVENT_PHONE_NUMBER_COMPLETE = "onPhoneNumberComplete"

        const val ON_RIDE_DETAIL = "onRideDetail"

        const val EVENT_VERIFICATION_CODE_ACCEPTED = "onVerificationCodeAccepted"

        const val EVENT_VERIFICATION_CODE_ACCEPTED_EXISTING_PARAM = "existing"

        const val EVENT_RIDE_COMPLETE_ATT_PAY_INSTRUMENT = "payInstrument";

        const val EVENT_RIDE_COMPLETE_ATT_PAYMENT_RESULT = "paymentResult";

        const val EVENT_RIDE_COMPLETE_ATT_PROMO_CONSUMED = "promoConsumed";

        const val EVENT_RIDE_COMPLETE_ATT_PROMO_LABEL = "promoLabel";

        const val EVENT_TERMINAL_AVAILABILITY = "terminalAvailability";

        const val EVENT_ADD_PAYMENT_CARD = "AddPaymentCard"

        const val EVENT_CANCEL_ADD_PAYMENT_CARD = "CancelAddPaymentCard"

        const val EVENT_CANCEL_ADD_PAYMENT_CARD_ACTION_PARAM = "Action";

        const val FLOW_SCREEN_SETUP_PAYMENT_CARD = "SetupPaymentCard"

        const val EVENT_PAYMENT_CARD_ADDED = "PaymentCardAdded"

        const val EVENT_PAS_FEEDBACK_SUBMITTED_ATT_RATING = "rating"

        const val EVENT_PAS_FEEDBACK_SUBMITTED_ATT_SUBMISSION_TIME_AFTER_EOR = "submissionTimeAfterEoR"

        const val ATT_VAL_YES = "yes"

        const val ATT_VAL_NO = "no"

        const val EVENT_PAS_FEEDBACK_SUBMITTED = "Pas Feedback Submitted"

        const val EVENT_CONFIRM_VERIFICATION_CODE = "eventConfirmVerificationCode"

        const val ARG_CONFIRM_VERIFICATION_CODE = "trigger"

        const val EVENT_ON_FeedbackCommentEdit = "onFeedbackCommentEdit";

        const val EVENT_ON_PASSENGER_RIDE_CANCEL = "onPassengerRideCancel"

        const val EVENT_ON_PASSENGER_RIDE_CANCEL_REASON = "Reason"

        const val EVENT_RECOMMENDED_UPDATE_DISPLAYED = "onRecommendedUpdateDisplayed"

        const val PARAM_CONTINUE = "continue"

        const val PARAM_UPDATE = "update"

        const val RECOMMENDED_UPDATE_DISPLAYED_DECISION = "decision"

        const val ORDERING_HINT_EVENT = "orderingHint"

        const val ORDERING_HINT_TYPE = "type"

        const val ORDERING_HINT_TITLE = "title"

        const val ORDERING_HINT_MESSAGE = "message"

        const val ORDERING_HINT_NOTE_ID = "noteId"

        const val ORDERING_HINT_ACTION = "cOrderingHintAction"

        const val ORDERING_HINT_ACTION_TITLE = "actionTitle"

        const val ORDERING_HINT_NO_THANKS = "cOrderingHintNoThanks"

    }
}

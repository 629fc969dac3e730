package com.norbetra.android.pas.feature.order.overview.validation

import com.norbetra.android.core.StringHolder

/**
 * Represents validation errors that can occur during order placement.
 *
 * [DialogError] covers errors shown to the user in a dialog, with [DialogError.PaymentError]
 * grouping the payment-related ones.
 */
sealed interface OrderValidationError {

    /**
     * Error specific to GPay preorders outside valid date range.
     */
    data object GPayPreorderOutOfRange : OrderValidationError

    /**
     * Error specific to preorders that are too soon to schedule
     */
    data object PreorderTooSoon : OrderValidationError

    /**
     * Being sealed, every exhaustive when over DialogError must cover each subtype, so adding one
     * forces those branches to be updated.
     */
    sealed interface DialogError : OrderValidationError {
        data object OrderLimitExceeded : DialogError

        data object TierPreorderNotAvailable : DialogError

        /**
         * The selected tier is busy
         */
        data object SelectedTierIsBusy : DialogError

        data object DistanceTooShort : DialogError

        /**
         * Payment-specific errors.
         */
        sealed interface PaymentError : DialogError {
            /**
             * Cash payment selected for Elite tier, which is not allowed
             */
            data object EliteCashPaymentNotAllowed : PaymentError

            data object GooglePayNotAvailable : PaymentError

            /**
             * Unlike the data objects, this carries state, so when branches match it with an
             * is-check and equality depends on isGoogleWalletMissing.
             */
            data class GooglePayNoCards(
                val isGoogleWalletMissing: Boolean,
            ) : PaymentError

            /**
             * Two instances are equal only when companyName matches.
             */
            data class EmployeeLimitExhausted(
                val companyName: String,
            ) : PaymentError

            data object DeliveryInvalidPaymentType : PaymentError

            /**
             * @property message describing the card error
             */
            data class InvalidCard(
                val message: StringHolder,
            ) : PaymentError
        }
    }
}

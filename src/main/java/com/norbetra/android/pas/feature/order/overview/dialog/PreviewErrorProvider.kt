/*
 * Supplies sample validation errors so the dialog preview renders once per value, covering every
 * subtype the dialog's title and message helpers branch on.
 */
package com.norbetra.android.pas.feature.order.overview.dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.core.R
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.pas.feature.order.overview.validation.OrderValidationError

internal class PreviewErrorProvider : PreviewParameterProvider<OrderValidationError.DialogError> {
    override val values: Sequence<OrderValidationError.DialogError> = sequenceOf(
        OrderValidationError.DialogError.DistanceTooShort,
        OrderValidationError.DialogError.OrderLimitExceeded,
        OrderValidationError.DialogError.TierPreorderNotAvailable,
        OrderValidationError.DialogError.SelectedTierIsBusy,
        OrderValidationError.DialogError.PaymentError.DeliveryInvalidPaymentType,
        OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted("ACME Corp. Inc."),
        OrderValidationError.DialogError.PaymentError.InvalidCard(
            StringTemplate(R.string.payment_profiles_validation_dialog_card_not_authorized_argS, listOf("0007"))
        ),
        OrderValidationError.DialogError.PaymentError.InvalidCard(
            StringTemplate(R.string.payment_profiles_validation_dialog_card_expired_argS, listOf("0007"))
        ),
        OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable,
        OrderValidationError.DialogError.PaymentError.GooglePayNoCards(isGoogleWalletMissing = true),
        OrderValidationError.DialogError.PaymentError.GooglePayNoCards(isGoogleWalletMissing = false),
    )
}

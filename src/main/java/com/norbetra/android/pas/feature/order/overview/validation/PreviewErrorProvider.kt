/*
 * Supplies Compose previews with a fixed list of dialog validation errors, including payment
 * errors built with sample arguments, so the error dialog can be rendered for every listed case.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.norbetra.android.core.R
import com.norbetra.android.core.StringTemplate

import kotlin.sequences.Sequence

/**
 * The preview tooling reads values and draws one preview per element, so a dialog error left out
 * of the sequence below gets no preview.
 */
internal class PreviewErrorProvider : PreviewParameterProvider<OrderValidationError.DialogError> {
    /**
     * Declared as a getter, so every read builds a new sequence; InvalidCard appears twice with
     * different string resources but the same sample argument, and GooglePayNoCards appears once
     * for each isGoogleWalletMissing value.
     */
    override val values: Sequence<OrderValidationError.DialogError>
        get() = sequenceOf(
            OrderValidationError.DialogError.DistanceTooShort,
            OrderValidationError.DialogError.OrderLimitExceeded,
            OrderValidationError.DialogError.TierPreorderNotAvailable,
            OrderValidationError.DialogError.SelectedTierIsBusy,
            OrderValidationError.DialogError.PaymentError.DeliveryInvalidPaymentType,
            OrderValidationError.DialogError.PaymentError.EliteCashPaymentNotAllowed,
            OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted(companyName = "ACME Corp. Inc."),
            OrderValidationError.DialogError.PaymentError.InvalidCard(message = StringTemplate(R.string.payment_profiles_validation_dialog_card_not_authorized_argS, listOf("0007"))),
            OrderValidationError.DialogError.PaymentError.InvalidCard(message = StringTemplate(R.string.payment_profiles_validation_dialog_card_expired_argS, listOf("0007"))),
            OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable,
            OrderValidationError.DialogError.PaymentError.GooglePayNoCards(isGoogleWalletMissing = true),
            OrderValidationError.DialogError.PaymentError.GooglePayNoCards(isGoogleWalletMissing = false),
        )
}

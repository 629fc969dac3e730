/*
 * Shows an alert dialog for an order validation error. getTitle and getMessage pick the strings
 * for each error subtype. Any payment error gets a "back" label on its closing button, plus a
 * primary "update" button when a payer-profile navigation callback is supplied. A LaunchedEffect
 * keyed on the error sends one analytics event for the two digital wallet cases and nothing for
 * the rest.
 */
package com.norbetra.android.pas.feature.order.overview.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.utils.getString
import com.norbetra.android.feature.order.R

@Composable
fun OrderValidationDialog(
    validationError: OrderValidationError.DialogError,
    onNavigateToPayerProfiles: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    val title = getTitle(validationError)
    val message = getMessage(validationError)

    // Covers every PaymentError subtype, not only the wallet ones, so InvalidCard and
    // EmployeeLimitExhausted also get the back label and the update button.
    val paymentError = validationError is OrderValidationError.DialogError.PaymentError
    val dismissTextRes = when {
        paymentError -> R.string.common_back
        else -> R.string.common_ok
    }

    // Reports digital wallet problems once per shown error
    LaunchedEffect(validationError) {
        // Mapping: GooglePayNoCards with the wallet missing gives "wallet", with the wallet
        // present gives "card", and GooglePayNotAvailable gives "device". Every other error yields
        // null, and no event is sent.
        val paymentAnalyticsType = when (validationError) {
            is OrderValidationError.DialogError.PaymentError.GooglePayNoCards -> when {
                validationError.isGoogleWalletMissing -> "wallet"
                else -> "card"
            }

            // Matched by equals rather than a type check, unlike the branch above.
            OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable -> "device"

            else -> null
        }
        if (paymentAnalyticsType != null) {
            CoreAnalytics.event(
                "DigitalWalletPaymentWarning",
                mapOf("type" to paymentAnalyticsType),
            )
        }
    }

    LtgAlertDialog(
        onDismissRequest = onDismiss,
        dismissButton = if (paymentError && onNavigateToPayerProfiles != null) {
            LtgDialogButtonConfig(
                text = stringResource(R.string.common_update),
                style = LtgButtonStyle.Primary,
                onClick = onNavigateToPayerProfiles,
            )
        } else {
            null
        },
        title = title,
        text = message,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(dismissTextRes),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
    )
}

@Composable
private fun getTitle(e: OrderValidationError.DialogError) = when (e) {
    is OrderValidationError.DialogError.DistanceTooShort -> {
        stringResource(R.string.distance_too_short_title)
    }

    is OrderValidationError.DialogError.PaymentError -> {
        stringResource(R.string.payment_error_title)
    }

    is OrderValidationError.DialogError.OrderLimitExceeded -> {
        stringResource(R.string.order_limit_exceeded_title)
    }

    is OrderValidationError.DialogError.TierPreorderNotAvailable -> {
        stringResource(R.string.cant_schedule_ride)
    }

    is OrderValidationError.DialogError.SelectedTierIsBusy -> {
        stringResource(R.string.drivers_are_busy)
    }
}

@Composable
private fun getMessage(e: OrderValidationError.DialogError) = when (e) {
    is OrderValidationError.DialogError.DistanceTooShort -> {
        stringResource(R.string.distance_too_short_message)
    }

    is OrderValidationError.DialogError.PaymentError -> {
        // The nested when is also exhaustive over the PaymentError subtypes, so a new payment
        // error needs its own message branch.
        when (e) {
            is OrderValidationError.DialogError.PaymentError.EliteCashPaymentNotAllowed -> {
                stringResource(R.string.elite_cash_payment_not_allowed_message)
            }

            is OrderValidationError.DialogError.PaymentError.DeliveryInvalidPaymentType -> {
                stringResource(R.string.delivery_pickup_error_dialog_invalid_payment_type_message)
            }

            is OrderValidationError.DialogError.PaymentError.EmployeeLimitExhausted -> {
                // The error's companyName fills the argument of this formatted string.
                stringResource(
                    R.string.payment_profiles_validation_dialog_limit_reached_argS,
                    e.companyName,
                )
            }

            is OrderValidationError.DialogError.PaymentError.GooglePayNoCards -> when {
                // Follows the same wallet-missing split as the analytics mapping, so the shown
                // text and the logged type always agree.
                e.isGoogleWalletMissing -> {
                    stringResource(R.string.google_pay_wallet_not_installed_dialog)
                }

                else -> {
                    stringResource(R.string.google_pay_no_card_dialog_message)
                }
            }

            is OrderValidationError.DialogError.PaymentError.GooglePayNotAvailable -> {
                stringResource(R.string.google_pay_not_available_dialog_message)
            }

            is OrderValidationError.DialogError.PaymentError.InvalidCard -> {
                // The text comes from the error's own message through getString instead of a fixed
                // resource, so it varies per card failure.
                getString(e.message)
            }
        }
    }

    is OrderValidationError.DialogError.OrderLimitExceeded -> {
        stringResource(R.string.order_limit_exceeded_message)
    }

    is OrderValidationError.DialogError.TierPreorderNotAvailable -> {
        stringResource(R.string.select_another_service)
    }

    is OrderValidationError.DialogError.SelectedTierIsBusy -> {
        stringResource(R.string.select_another_tier_or_later)
    }
}

/**
 * Renders one dialog per error supplied by PreviewErrorProvider; the non-null navigation lambda
 * makes payment errors show the update button.
 */
@Preview
@Composable
private fun OrderValidationDialogPreview(
    @PreviewParameter(PreviewErrorProvider::class)
    error: OrderValidationError.DialogError,
) {
    OrderValidationDialog(
        validationError = error,
        onNavigateToPayerProfiles = {},
        onDismiss = {},
    )
}

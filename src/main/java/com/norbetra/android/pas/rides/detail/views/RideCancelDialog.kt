/*
 * Shows the confirmation dialogs for cancelling a ride: one for deliveries, one for scheduled
 * taxis and one for scheduled limousines, whose wording depends on whether a cancellation fee
 * already applies. Each dialog wraps LtgAlertDialog with a red confirm button and a secondary back
 * button. Confirming calls onConfirm and then onDismiss, so callers get both callbacks in that
 * order. The taxi and limousine dialogs also log analytics events on confirm, on back and on
 * outside dismissal. The limousine entry point picks its texts by time and passes them to a
 * stateless content composable, which the previews render directly.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.dialog.LtgAlertDialog
import com.norbetra.android.core.dialog.LtgAlertDialogType
import com.norbetra.android.core.dialog.LtgDialogButtonConfig
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.time.LocalServerTime
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeTexts
import com.norbetra.android.pas.rides.detail.domain.CancelDialogType
import com.norbetra.android.core.rides.RideType

/**
 * Shows only the title, with no body text, and logs no analytics events.
 */
@Composable
internal fun CancelDeliveryDialog(
    data: CancelDialogType.DeliveryRide,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    LtgAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.cancel_order_dialog_yes),
            style = LtgButtonStyle.Error,
            onClick = {
                onConfirm()
                onDismiss()
            },
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = onDismiss,
        ),
        title = data.title,
    )
}

/**
 * The event names come from data, so the caller decides what confirm and dismiss log.
 */
@Composable
internal fun CancelTaxiScheduledDialog(
    data: CancelDialogType.ScheduledRide,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Outside dismissal and the back button both log dismissEvent, so either way of closing is
    // counted the same.
    LtgAlertDialog(
        onDismissRequest = {
            CoreAnalytics.event(data.dismissEvent)
            onDismiss()
        },
        confirmButton = LtgDialogButtonConfig(
            text = stringResource(R.string.cancel_order_dialog_yes),
            style = LtgButtonStyle.Error,
            onClick = {
                CoreAnalytics.event(data.confirmEvent)
                onConfirm()
                onDismiss()
            },
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = {
                CoreAnalytics.event(data.dismissEvent)
                onDismiss()
            },
        ),
        title = data.title,
        text = data.message,
    )
}

/**
 * onConfirm receives the afterConfirmedText of whichever text set was shown, so the caller's
 * follow-up message matches the fee case.
 */
@Composable
internal fun CancelLimousineScheduledDialog(
    data: CancelDialogType.LimousineRide,
    onConfirm: (message: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // The current time from LocalServerTime is compared with feeChargedAfter to decide which texts
    // apply.
    val now = LocalServerTime.current()
    // The comparison is strict, so at exactly feeChargedAfter hasFee is false and the no-fee texts
    // are used.
    val hasFee = now > data.cancelFeeInfo.feeChargedAfter
    val texts = if (hasFee) {
        data.cancelFeeInfo.withFeeTexts
    } else {
        // withoutFeeTexts is nullable and is checked only in this branch. If it is null before the
        // deadline, requireNotNull throws IllegalArgumentException during composition.
        // withFeeTexts is used without such a check.
        requireNotNull(data.cancelFeeInfo.withoutFeeTexts) {
            "withoutFeeTexts must be provided when cancellation is before feeChargedAfter"
        }
    }

    // onConfirm is wrapped here, so the content composable never needs to know how the texts were
    // chosen.
    CancelLimousineScheduledDialogContent(
        feeTexts = texts,
        hasFee = hasFee,
        onConfirm = { onConfirm(texts.afterConfirmedText) },
        onDismiss = onDismiss,
    )
}

/**
 * Holds no state and takes ready texts plus the fee flag, which lets the previews render both
 * cases without a time source.
 */
@Composable
internal fun CancelLimousineScheduledDialogContent(
    feeTexts: PreOrderCancelFeeTexts,
    hasFee: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The event names are fixed here, unlike the taxi dialog, which takes them from its data.
    LtgAlertDialog(
        onDismissRequest = {
            CoreAnalytics.event("onLimousineScheduledRideCancelNo")
            onDismiss()
        },
        confirmButton = LtgDialogButtonConfig(
            text = if (hasFee) {
                // In the fee case the confirm label states that cancelling costs a fee, so the
                // charge shows on the button itself.
                stringResource(R.string.cancel_with_fee)
            } else {
                stringResource(R.string.common_cancel)
            },
            style = LtgButtonStyle.Error,
            onClick = {
                CoreAnalytics.event("onLimousineScheduledRideCancelYes")
                onConfirm()
                onDismiss()
            },
        ),
        dismissButton = LtgDialogButtonConfig(
            text = stringResource(R.string.common_back),
            style = LtgButtonStyle.Secondary,
            onClick = {
                CoreAnalytics.event("onLimousineScheduledRideCancelNo")
                onDismiss()
            },
        ),
        type = LtgAlertDialogType.VERTICAL,
        title = feeTexts.title,
        text = feeTexts.text,
    )
}

/**
 * The previews use sample Czech strings in both day and night themes. The delivery preview shows a
 * title only.
 */
@DayNightPreview
@Composable
private fun CancelDeliveryDialogPreview() {
    AppTheme {
        CancelDeliveryDialog(
            data = CancelDialogType.DeliveryRide(
                title = "Hračky",
                rideId = "rideId",
                rideType = RideType.Delivery(isOrderer = true, isSender = true, isRecipient = false),
            ),
            onConfirm = {},
            onDismiss = {},
        )
    }
}

@DayNightPreview
@Composable
private fun CancelTaxiScheduledDialogPreview() {
    AppTheme {
        CancelTaxiScheduledDialog(
            data = CancelDialogType.ScheduledRide(
                title = "Opravdu chcete zrušit?",
                rideId = "rideId",
                rideType = RideType.Taxi(isOrderer = true),
                message = "Objednávka \"Přistavení\" bude pravděpodobně zdarma. " +
                    "Víc informací naleznete v sekci Zrušení jízdy v Nápovědě.",
                confirmEvent = "onDeleteRequestYes",
                dismissEvent = "onDeleteRequestNo",
            ),
            onConfirm = {},
            onDismiss = {},
        )
    }
}

/**
 * hasFee is true, so this preview shows the fee button label. afterConfirmedText is empty because
 * onConfirm does nothing here.
 */
@DayNightPreview
@Composable
private fun CancelLimousineScheduledDialogWithFeePreview() {
    AppTheme {
        CancelLimousineScheduledDialogContent(
            feeTexts = PreOrderCancelFeeTexts(
                title = "Zrušení přednotifikované limuzíny",
                text = "Pokud tuto limuzínu zrušíte, bude vám účtovaný storno poplatek 200 Kč. Opravdu chcete jízdu zrušit?",
                afterConfirmedText = "",
            ),
            hasFee = true,
            onConfirm = {},
            onDismiss = {},
        )
    }
}

/**
 * hasFee is false, so the confirm button uses the plain cancel label.
 */
@DayNightPreview
@Composable
private fun CancelLimousineScheduledDialogNoFeePreview() {
    AppTheme {
        CancelLimousineScheduledDialogContent(
            feeTexts = PreOrderCancelFeeTexts(
                title = "Zrušení přednotifikované limuzíny",
                text = "Pokud tuto limuzínu zrušíte, nebudete za storno účtovaný žádný poplatek.",
                afterConfirmedText = "",
            ),
            hasFee = false,
            onConfirm = {},
            onDismiss = {},
        )
    }
}

/*
 * Maps a ride's payment details into a price-section view model and renders it as a Compose
 * section. toUiModel turns the payment list into row items and adds a project-code row when a code
 * is present. It attaches dialog data only when both a dialog title and a ride price exist.
 * PriceSectionView draws those rows and keeps a remembered flag that the "view detail" action sets
 * to open the payment-detail dialog. When either the receipt or the transport-confirmation URL is
 * set, it also shows download links.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.PaymentDetailDialog
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.rides.createProjectCode
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.toUiModel
import com.norbetra.android.open_api.generated.models.PasRidePaymentDetails

/**
 * Yields null when no dialog title is passed or when ridePrice is null, so the section then
 * carries no detail dialog.
 */
private fun PasRidePaymentDetails.toPaymentDetailDialogData(
    @StringRes dialogTitle: Int?
): PaymentDetailDialogData? {
    if (dialogTitle == null) {
        return null
    }
    val details = ridePrice ?: return null
    return PaymentDetailDialogData(details, dialogTitle)
}

fun PasRidePaymentDetails.toUiModel(
    @StringRes sectionTitle: Int,
    @StringRes dialogTitle: Int?
): PriceSectionViewData {
    // Payment rows are built with their prices included.
    val paymentsItems = payments.toUiModel(withPrice = true)
    val paymentsSectionViews = buildList {
        addAll(paymentsItems)
        // The project-code row is added after every payment row, so it is always last when
        // present.
        projectCode?.let { code -> add(code.createProjectCode()) }
    }
    return PriceSectionViewData(
        sectionTitle = sectionTitle,
        summary = paymentsSectionViews,
        transportConfirmationUrl = confirmationOfTransportUrl,
        receiptUrl = receiptUrl,
        detail = toPaymentDetailDialogData(dialogTitle)
    )
}

@Composable
fun ColumnScope.PriceSectionView(data: PriceSectionViewData, modifier: Modifier = Modifier) {
    // The state setter doubles as the dialog's close callback, so the dialog can reset the flag
    // itself.
    val (dialogShown, setDialogShown) = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true and detail is non-null. The action text
    // below is shown either way.
    data.detail?.takeIf { dialogShown }?.let { detail ->
        PaymentDetailDialog(
            data = detail,
            close = setDialogShown
        )
    }

    DetailSection(data.sectionTitle, modifier = modifier,
        actionTitle = {
            Text(
                stringResource(R.string.ride_payment_view_detail),
                modifier = Modifier.clickable { setDialogShown(true) },
                style = AppTheme.typography.smallBolder,
                color = AppTheme.colors.textBrand
            )
        }
    ) {
        with(data.summary) {
            // The inner data names the current row and hides the function parameter inside this
            // lambda. Spacers go only between rows, so three rows get two spacers.
            forEachIndexed { index, data ->
                IconTextRowWidget(
                    data,
                    color = AppTheme.colors.iconPrimary
                )
                if (index != lastIndex) {
                    Space(SectionDefaults.itemsPadding)
                }
            }
        }
        // Copying the URLs into locals lets the null checks below work on stable values.
        val receiptUrl = data.receiptUrl
        val transportConfirmationUrl = data.transportConfirmationUrl
        // The divider and the download row appear only if at least one of the two URLs exists.
        if (receiptUrl != null || transportConfirmationUrl != null) {
            // The context is read here in composable scope because the click lambdas below cannot
            // read composition locals.
            val context = LocalContext.current
            Space(SectionDefaults.itemsPadding)
            HorizontalDivider(color = AppTheme.colors.strokeNeutralLightest)
            Space(SectionDefaults.itemsPadding)

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This label is always first in the row, followed by whichever link texts have a
                // URL.
                Text(
                    stringResource(R.string.ride_detail_download),
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textPrimary
                )

                receiptUrl?.let {
                    Text(
                        stringResource(R.string.ride_detail_receipt),
                        modifier = Modifier.clickable(onClick = { context.openUrl(it) }),
                        style = AppTheme.typography.smallUnderlined,
                        color = AppTheme.colors.textBrand
                    )
                }
                transportConfirmationUrl?.let {
                    Text(
                        stringResource(R.string.ride_detail_confirm_of_transport),
                        modifier = Modifier.clickable(onClick = {
                            context.openUrl(data.transportConfirmationUrl)
                        }),
                        style = AppTheme.typography.smallUnderlined,
                        color = AppTheme.colors.textBrand
                    )
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PriceSectionViewPreview() {
    AppTheme {
    }
}

/*
 * Turns a ride's payment details into display data and draws them as a price section: a list of
 * summary rows, an optional action that opens a payment detail dialog, and optional download
 * links. toUiModel builds PriceSectionViewData from PasRidePaymentDetails, and PriceSectionView
 * draws that data inside a column. Whether the dialog shows is kept in remembered local state. The
 * action sets it to true, and the setter is passed on to the dialog.
 */
package com.norbetra.android.pas.rides.detail.views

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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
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
 * The summary keeps the payment rows in their order and adds one project-code row at the end only
 * when projectCode is non-null. So two payments and a project code give three rows, and with no
 * project code they give two.
 */
internal fun PasRidePaymentDetails.toUiModel(
    @StringRes dialogTitle: Int,
    @StringRes receiptLabel: Int,
    cardDetailsTemplate: String? = null,
): PriceSectionViewData {
    return PriceSectionViewData(
        sectionTitle = paymentSectionTitle,
        summary = payments.toUiModel(useAbsolut = true, cardDetailsTemplate = cardDetailsTemplate) +
            listOfNotNull(projectCode?.let { createProjectCode(it) }),
        transportConfirmationUrl = confirmationOfTransportUrl,
        receiptUrl = receiptUrl,
        detail = paymentDetailDialogData(dialogTitle),
        receiptLabel = receiptLabel,
    )
}

/**
 * Returns null when ridePrice is absent. A null here hides the detail action and keeps the dialog
 * from ever showing.
 */
private fun PasRidePaymentDetails.paymentDetailDialogData(@StringRes dialogTitle: Int): PaymentDetailDialogData? {
    return ridePrice?.let { PaymentDetailDialogData(data = it, dialogTitle = dialogTitle) }
}

@Composable
internal fun ColumnScope.PriceSectionView(
    data: PriceSectionViewData,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so an
    // open dialog closes on rotation. This code only ever sets it to true, through the action. The
    // setter handed to PaymentDetailDialog is the only shown route back to false.
    val (showDetail, setShowDetail) = remember { mutableStateOf(false) }
    // Checking detail as well guards the dialog even if the flag is true while the data has no
    // detail.
    if (showDetail && data.detail != null) {
        PaymentDetailDialog(
            data = data.detail,
            setShowDetail
        )
    }
    DetailSection(
        title = data.sectionTitle,
        modifier = modifier,
        actionButton = {
            if (data.detail != null) {
                Text(
                    modifier = Modifier.clickable(role = Role.Button) { setShowDetail(true) },
                    text = stringResource(R.string.ride_payment_view_detail),
                    style = AppTheme.typography.smallBolder,
                    color = AppTheme.colors.textBrand,
                )
            }
        }
    ) {
        // A spacer goes only between rows, not after the last one. Three rows get two spacers, and
        // an empty summary draws nothing.
        data.summary.forEachIndexed { index, item ->
            IconTextRowWidget(item, iconColor = AppTheme.colors.iconPrimary)
            if (index != data.summary.lastIndex) Space(SectionDefaults.itemsPadding)
        }

        // The divider and link row appear when at least one URL is present. A missing URL drops
        // only its own link.
        if (data.receiptUrl != null || data.transportConfirmationUrl != null) {
            // The context is read here during composition, because the click lambdas below are not
            // composable and cannot read LocalContext themselves.
            val context = LocalContext.current
            Space(SectionDefaults.itemsPadding)
            HorizontalDivider(color = AppTheme.colors.strokeNeutralLightest)
            Space(SectionDefaults.itemsPadding)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    // Hidden from accessibility; each link below carries the full description.
                    modifier = Modifier.clearAndSetSemantics {
                    },
                    text = stringResource(R.string.ride_detail_download),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.small,
                )

                // The visible text shows only the label. The content description adds the download
                // prefix so a screen reader announces the whole action, since the prefix text
                // above is hidden from accessibility.
                data.receiptUrl?.let { receiptUrl ->
                    val prefix = stringResource(R.string.ride_detail_download)
                    // The label resource comes from the caller through toUiModel, so each screen
                    // can word the receipt link its own way.
                    val text = stringResource(data.receiptLabel)
                    Text(
                        modifier = Modifier
                            .semantics { contentDescription = "$prefix $text" }
                            .clickable(role = Role.Button) {
                                context.openUrl(receiptUrl)
                            },
                        text = text,
                        style = AppTheme.typography.smallUnderlined,
                        color = AppTheme.colors.textBrand,
                    )
                }

                // Built the same way as the receipt link, but with a fixed label resource and no
                // caller-supplied label.
                data.transportConfirmationUrl?.let { transportConfirmationUrl ->
                    val prefix = stringResource(R.string.ride_detail_download)
                    val text = stringResource(R.string.ride_detail_confirm_of_transport)
                    Text(
                        modifier = Modifier
                            .semantics { contentDescription = "$prefix $text" }
                            .clickable(role = Role.Button) {
                                context.openUrl(transportConfirmationUrl)
                            },
                        text = text,
                        style = AppTheme.typography.smallUnderlined,
                        color = AppTheme.colors.textBrand,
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

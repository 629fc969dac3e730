/*
 * Renders the payment section of a ride rating as a top-aligned column. An optional price alert
 * comes first. Payment rows follow only when the list is non-empty, framed by 8dp spacers and
 * closed with a divider. Two day/night previews each exercise one of these branches on its own.
 */
package com.norbetra.android.pas_ride_feedback.component.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.ride.IconTextRowWidget
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.PaymentAlertView
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.toUiModel
import com.norbetra.android.open_api.generated.models.RidePriceAlert
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RatingPaymentWidget(payments: ImmutableList<IconTextRowWidgetData>, alert: RidePriceAlert?) {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The alert is shown whether or not there are payments, so a null alert with an empty list
        // renders an empty column.
        if (alert != null) {
            PaymentAlertView(alert)
        }

        // The spacers and divider sit inside this check, so an empty list leaves no stray gap or
        // line under the alert.
        if (payments.isNotEmpty()) {
            Space(8.dp)

            // Each row gets 8dp vertical padding, so adjacent rows end up 16dp apart.
            payments.forEach { widget ->
                IconTextRowWidget(
                    widget,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    textStyle = AppTheme.typography.normalBolder
                )
            }

            Space(8.dp)

            Divider(color = AppTheme.colors.strokeNeutralLighter)
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewPayment() = AppTheme {
    // An empty list with an alert previews the alert-only path.
    RatingPaymentWidget(payments = persistentListOf(), alert = PreviewData.alert)
}

@DayNightPreview
@Composable
private fun PreviewAlert() = AppTheme {
    // Rows with no alert preview the rows, spacers and divider path.
    RatingPaymentWidget(
        payments = PreviewData.payments.toUiModel(true),
        alert = null,
    )
}

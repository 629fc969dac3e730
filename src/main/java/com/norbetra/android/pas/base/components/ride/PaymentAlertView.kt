/*
 * Renders a ride price alert as one column on the destructive-secondary background. It always
 * shows a warning row with the alert title and the formatted price, then adds the promo-code
 * message and the description only when they are non-null. Each optional block gets its own 16dp
 * spacer first, so a missing block leaves no extra gap. WarningRow wraps IconTextRowWidget with
 * the destructive-primary colour and medium text16 style for the text, so both icon rows look the
 * same. A day/night preview draws the view with the shared sample alert.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocalOffer
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.basepas.utils.newFormat
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.previewdata.PreviewData
import com.norbetra.android.pas_open_api.models.RidePriceAlert
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PaymentAlertView(
    data: RidePriceAlert,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.destructiveSecondary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The price goes through newFormat and is passed as the row's suffix, which WarningRow
        // forwards as the widget subtitle.
        WarningRow(
            Icons.Rounded.Warning,
            data.title,
            data.price.newFormat()
        )

        // The spacer sits inside the let block, so a null message drops both the gap and the row.
        data.promocodeNotAvailableMessage?.let { message ->
            Space(16.dp)
            WarningRow(
                Icons.Rounded.LocalOffer,
                message,
                null
            )
        }

        // The description is plain text without an icon, in the same colour as the rows above.
        data.description?.let { description ->
            Space(16.dp)
            Text(
                text = description,
                color = AppTheme.colors.destructivePrimary,
                style = AppTheme.typography.text16
            )
        }
    }
}

@Composable
private fun WarningRow(
    icon: ImageVector,
    text: String,
    suffix: String?
) {
    // The text and the icon tint use the same destructive-primary colour.
    IconTextRowWidget(
        data = IconTextRowWidgetData(
            icon = IconSource.Vector(icon),
            text = text,
            subtitle = suffix
        ),
        textStyle = medium(AppTheme.typography.text16),
        textColor = AppTheme.colors.destructivePrimary,
        iconTint = AppTheme.colors.destructivePrimary
    )

}

@DayNightPreview
@Composable
private fun Preview() {
    PaymentAlertView(PreviewData.alert)
}

/*
 * Renders a ride price alert as a column padded by 16 dp on the inverted error background. The
 * headline row shows the alert title with the formatted price as its suffix. A row for the
 * promo-code message and a description text follow only when their fields are non-null, and each
 * is preceded by a 16 dp gap. WarningRow gives both rows the same error color and bold style, and
 * Preview shows it with sample alert data.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.NewPromoCode
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.generated.models.RidePriceAlert

@Composable
fun PaymentAlertView(data: RidePriceAlert, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(
                color = AppTheme.colors.fillErrorInverted,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WarningRow(imageVector = Icons.Rounded.Warning, text = data.title, suffix = data.price.newFormat())
        // The promo row passes a null suffix, so the price appears only in the headline row.
        data.promocodeNotAvailableMessage?.let {
            Space(16.dp)
            WarningRow(imageVector = LtgIcons.NewPromoCode, text = it, suffix = null)
        }

        data.description?.let {
            // The spacer sits inside let, so a null description leaves no trailing gap.
            Space(16.dp)
            Text(
                text = it,
                color = AppTheme.colors.fillError,
                style = AppTheme.typography.normal,
            )
        }
    }
}

@Composable
private fun WarningRow(imageVector: ImageVector, text: String, suffix: String?) {
    // Applies the error color to both the icon and the text, and the bolder normal style to the
    // text. The suffix is handed to IconTextRowWidget unchanged, even when it is null.
    IconTextRowWidget(
        data = IconTextRowWidgetData(
            icon = IconSource.Vector(imageVector),
            text = text,
            suffix = suffix ,
        ),
        textStyle = AppTheme.typography.normalBolder,
        textColor = AppTheme.colors.fillError,
        iconColor = AppTheme.colors.fillError,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    PaymentAlertView(PreviewData.alert)
}

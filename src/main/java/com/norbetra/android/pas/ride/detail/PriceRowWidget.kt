/*
 * Renders the ride-detail price summary as one tappable row with the current price, an optional
 * struck-through original price and an optional discount badge. A remembered boolean controls
 * whether the payment detail dialog is shown. Tapping, by touch or through accessibility, logs an
 * analytics event and sets that flag. Screen readers get a single description built from the price
 * and any discount. A themed preview renders the row with sample data.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.components.PromoCodeBadge
import com.norbetra.android.core.components.ride.PaymentDetailDialog
import com.norbetra.android.core.components.ride.PaymentDetailDialogData
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.lineThrough
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.ride.R

/**
 * Composable represents row with price details to communicate with user in ride detail
 *
 * @param data price texts and the payment detail shown when the row is clicked
 */
@Composable
fun PriceRow(data: PriceRowData) {
    // Survives recomposition, and the setter is handed to the dialog so the flag can also be
    // changed from inside it.
    val (showDetail, setShowDetail) = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true, so setting it false removes the dialog.
    if (showDetail) PaymentDetailDialog(data.detail, setShowDetail)
    // The discount variant is chosen whenever discountText is non-null, e.g. with "266 Kč" and
    // "20% sleva". The original price is never part of the spoken text.
    val priceDetailDescription = if (data.discountText != null) {
        stringResource(
            id = com.norbetra.android.core.R.string.accessibility_price_detail_with_discount,
            data.priceText,
            data.discountText
        )
    } else {
        stringResource(
            id = com.norbetra.android.core.R.string.accessibility_price_detail_value,
            data.priceText
        )
    }
    // This single lambda serves both the clickable modifier and the semantics onClick, so touch
    // and accessibility activation log the same event and open the same dialog.
    val onDetailClick = {
        CoreAnalytics.event("onPriceDetail")
        setShowDetail(true)
    }
    Row(
        modifier = Modifier
            .clip(surfaceRoundedTopCorners)
            .clickable(
                onClick = onDetailClick
            )
            .clearAndSetSemantics {
                contentDescription = priceDetailDescription
                role = Role.Button
                onClick {
                    onDetailClick.invoke()
                    // Returning true reports the accessibility action as handled.
                    true
                }
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_24),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.fillBrand
        )
        Space(width = 16.dp)
        // weight(1f) takes the remaining width, which pushes the chevron to the row's end.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.inride_price_detail),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall
            )
            Space(height = 4.dp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Baseline alignment keeps the price and the smaller struck-through original price
                // on one text line despite their different styles. The badge uses the Row's top
                // alignment instead.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = data.priceText,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal
                )
                // The original price is shown only when it is non-null, e.g. "333 Kč" next to "266
                // Kč".
                data.originalPriceText?.let { originalPriceText ->
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = originalPriceText,
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.small.lineThrough()
                    )
                }
                // The badge appears only when a discount text exists.
                data.discountText?.let {
                    PromoCodeBadge(text = it)
                }
            }
        }
        Space(width = 4.dp)
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textTertiary
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // Wrapped in AppTheme so that the theme colors and typography read by PriceRow are
        // available.
        PriceRow(previewPriceRowData)
    }
}

/**
 * This sample fills every optional field, so the preview shows the original price and the badge
 * together.
 */
val previewPriceRowData = PriceRowData(
    priceText = "266 Kč",
    originalPriceText = "333 Kč",
    discountText = "20% sleva",
    detail = PaymentDetailDialogData(
        data = PreviewData.RIDE_PRICE_INFO,
        dialogTitle = R.string.inride_price_detail
    )
)

/*
 * Draws a pill-shaped badge with an icon and a one-line label for a ride's type, optionally
 * followed by a middle dot and another person's name. The icon resource and the label text are
 * chosen together in one `buildString` block. They are then placed side by side in a tinted `Row`.
 * The preview renders each value from `RideTypeBadgeDataPreviewProvider` inside `PasTheme`.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.rides.RideType
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun RideTypeBadge(data: RideTypeBadgeData) {
    // Declared without a value, so every `when` branch below must assign it, or the code will not
    // compile.
    val iconResId: Int
    val rideType = buildString {
        when (data.type) {
            is RideType.Taxi -> {
                iconResId = R.drawable.ic_service_taxi
                append(stringResource(R.string.taxi))
            }

            is RideType.Delivery -> {
                iconResId = R.drawable.ic_service_delivery
                append(stringResource(R.string.delivery))
            }
        }
        // Taxi with "OtherPerson" yields the taxi string plus " · OtherPerson". A null name leaves
        // only the type label.
        data.otherPersonName?.let { name ->
            append(" \u00B7 $name")
        }
    }

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .background(
                color = AppTheme.colors.lightAccent,
                shape = RoundedCornerShape(50),
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.secondaryText
        )
        Space(width = 6.dp)
        Text(
            text = rideType,
            color = AppTheme.colors.secondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.text12.medium
        )
    }
}

@DayNightPreview
@Composable
private fun RideTypeBadgePreview(
    @PreviewParameter(RideTypeBadgeDataPreviewProvider::class) data: RideTypeBadgeData
) {
    // `RideTypeBadge` reads its colors and typography from `AppTheme`, so the preview needs this
    // theme around it.
    PasTheme {
        RideTypeBadge(data)
    }
}

/*
 * Draws a pill-shaped badge showing a ride's service icon and a one-line label built from the ride
 * type and, when present, the other person's name. RideTypeBadge reads a RideTypeBadgeData and
 * picks the icon and label text together in one when. It then appends the name and lays out icon,
 * gap and text in a Row. The private preview renders it under PasTheme for each sample from
 * RideTypeBadgeDataPreviewProvider.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.background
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
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.R
import com.norbetra.android.core.rides.RideType
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun RideTypeBadge(data: RideTypeBadgeData) {
    // Collects the label so the type string and the optional name end up in a single Text.
    val text = StringBuilder()

    // The when has no else, so a new RideType subtype needs its own branch here or this will not
    // compile.
    val typeIconRes =
        when (data.type) {
            is RideType.Taxi -> {
                text.append(stringResource(R.string.taxi))
                R.drawable.ic_service_taxi
            }

            is RideType.Delivery -> {
                text.append(stringResource(R.string.delivery))
                R.drawable.ic_service_delivery
            }
        }

    // Appends the other person's name after a middle dot
    data.otherPersonName?.let { text.append(" \u00b7 $it") }

    // RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill; padding comes
    // after background so the spacing stays inside the colored area.
    Row(
        modifier =
            Modifier
                .wrapContentWidth()
                .background(AppTheme.colors.fillNeutralLightest, RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(typeIconRes),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.textSecondary,
        )
        Space(6.dp)
        // A long label, such as the taxi text plus " · OtherPerson", is kept to one line and cut
        // off with an ellipsis.
        Text(
            text = text.toString(),
            color = AppTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder,
        )
    }
}

@DayNightPreview
@Composable
private fun RideTypeBadgePreview(
    @PreviewParameter(RideTypeBadgeDataPreviewProvider::class) data: RideTypeBadgeData,
) {
    PasTheme {
        RideTypeBadge(data)
    }
}

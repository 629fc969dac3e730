/*
 * Shows a full-width, tappable prompt asking the user to allow notifications, with a bell icon,
 * two lines of text and a chevron. The use case supplies a launcher built from the current
 * permission state, and tapping anywhere on the row calls it. The row is styled from AppTheme
 * colours and typography.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.basepas.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.permissions.CheckNotificationPermissionState
import com.norbetra.android.pas.base.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun NotificationsRow(
    modifier: Modifier = Modifier,
    notificationState: CheckNotificationPermissionState.State,
    requestPermissionUseCase: RequestNotificationPermissionUseCase,
) {
    // The use case is given the permission state and the LocalContext composition local, and
    // returns the action that the row's click handler later runs with no arguments.
    val launcher = requestPermissionUseCase.init(notificationState, LocalContext)

    // The order of modifiers matters here. The background is drawn before clipping, and the click
    // is added after clipping so the ripple stays inside the shape. The padding comes last, so it
    // sits inside the clickable area and taps on the padded edges still launch the request. There
    // is padding on the start edge only, none on the end.
    Row(modifier
        .fillMaxWidth()
        .background(
            AppTheme.colors.lightAccent, shape = RoundedCornerShape(8.dp)
        )
        .clip(MaterialTheme.shapes.small)
        .clickable { launcher() }
        .padding(start = 8.dp)
        .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This icon is decorative, so it has a null content description and is tinted with the
        // primary text colour to match both lines of text.
        Image(
            imageVector = Icons.Rounded.Notifications,
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppTheme.colors.primaryText)
        )
        // A weight of 1f makes the text column take all the width the two icons leave free, which
        // pushes the chevron to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first line uses the medium weight of the 14 style, while the line below uses the
            // plain 14 style, so the first line reads as a heading.
            Text(
                text = stringResource(R.string.ride_detail_allow_notification_1),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text14.medium()
            )
            Text(
                text = stringResource(R.string.ride_detail_allow_notification_2),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text14
            )
        }
        // The chevron is given an explicit 36dp size, unlike the bell icon, which keeps its
        // default size.
        Image(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primaryText)
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
    }
}

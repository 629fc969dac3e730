/*
 * Shows a full-width tappable banner that asks the user to allow notifications: a tinted bell
 * icon, a fixed title with a configurable subtitle, and a trailing chevron. The tap behaviour is
 * not built here. It comes from RequestNotificationPermissionUseCase.init, which receives the
 * current permission state and the LocalContext composition local and returns the action the row
 * runs on tap.
 */
package com.norbetra.android.core.components.ride

import androidx.annotation.StringRes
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.chevronRightSmall
import com.norbetra.android.core.icons.notifications
import com.norbetra.android.core.permissions.CheckNotificationPermissionState
import com.norbetra.android.core.permissions.RequestNotificationPermissionUseCase
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun NotificationsRow(
    modifier: Modifier = Modifier,
    @StringRes subtitleText: Int = R.string.ride_detail_allow_notification_2,
    notificationState: CheckNotificationPermissionState.State,
    requestPermissionUseCase: RequestNotificationPermissionUseCase,
) {
    // init is called on every recomposition. The row invokes the returned action only from its
    // click handler, so the use case decides what a tap does in each permission state.
    val clickAction = requestPermissionUseCase.init(notificationState, LocalContext)

    // Modifier order matters here. The 8dp rounded background is drawn first, then clip confines
    // the ripple to the theme's small shape. Padding comes after clickable, so the 12dp inset is
    // still part of the tap area. The click lambda is remembered with clickAction as its key, so
    // it is recreated only when init returns a different action.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                AppTheme.colors.surfaceBrandInverted,
                RoundedCornerShape(8.dp),
            )
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = remember(clickAction) { { clickAction() } })
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { Image(
        imageVector = LtgIcons.notifications,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(AppTheme.colors.iconBrand),
    )

        // A weight of 1 gives the text column all the width the two icons leave, which pushes the
        // chevron to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ride_detail_allow_notification_1),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.smallBolder,
            )
            // Only the subtitle can be overridden; the title above always uses the same string.
            Text(
                text = stringResource(subtitleText),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small,
            )
        }
        Image(
            imageVector = LtgIcons.chevronRightSmall,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconSecondary),
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
    }
}

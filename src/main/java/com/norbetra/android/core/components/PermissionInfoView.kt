/*
 * Shows a rounded, brand-colored, tappable banner that asks the user to grant a permission. The
 * PermissionInfoViewType picks a title resource, a subtitle resource and a leading icon.
 * Notifications supplies its own subtitle resource, while the two location kinds use fixed ones.
 * The strings are resolved once and used both for the visible text and for one merged
 * accessibility description, so a screen reader announces a single button instead of separate
 * icons and texts.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Notifications
import com.norbetra.android.core.theme.AppTheme

@Composable
fun PermissionInfoView(
    type: PermissionInfoViewType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Triple destructures into two string resource ids and an ImageVector. Location and
    // FineLocation share the LocationOn icon and differ only in their strings.
    val (title, subtitle, icon) = when (type) {
        PermissionInfoViewType.Location -> Triple(
            R.string.allow_location_title,
            R.string.allow_location_subtitle,
            Icons.Rounded.LocationOn
        )

        PermissionInfoViewType.FineLocation -> Triple(
            R.string.allow_precise_location_title,
            R.string.allow_precise_location_subtitle,
            Icons.Rounded.LocationOn
        )

        is PermissionInfoViewType.Notifications -> Triple(
            R.string.allow_notifications_title,
            type.subtitle,
            LtgIcons.Notifications
        )
    }

    // These are resolved here because stringResource is composable and cannot be called inside the
    // semantics lambda below.
    val titleText = stringResource(title)
    val subtitleText = stringResource(subtitle)

    // clip comes before clickable, so the touch ripple stays inside the 8dp rounded corners.
    // background reuses the same shape so the fill matches.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .clearAndSetSemantics {
                contentDescription = "$titleText, $subtitleText"
                role = Role.Button
            }
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.surfaceBrand,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null contentDescription because the row's merged description already
        // carries the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconInverted,
        )

        // weight(1f) gives the text column all the width left after the two 24dp icons and the
        // 12dp gaps, which pushes the chevron to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 truncates a long title or subtitle on screen, but the full text still
            // reaches accessibility through the merged description.
            Text(
                text = titleText,
                color = AppTheme.colors.textInverted,
                maxLines = 1,
                style = AppTheme.typography.smallBolder
            )
            Text(
                text = subtitleText,
                color = AppTheme.colors.textInverted,
                maxLines = 1,
                style = AppTheme.typography.small,
            )
        }

        // The trailing chevron is only a visual cue, so it has no description of its own.
        Icon(
            imageVector = Icons.Rounded.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconInverted,
        )
    }
}

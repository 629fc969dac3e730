/*
 * Draws a tappable help row: a support icon, a fixed title above the caller's description, and a
 * trailing chevron. The whole row acts as one button that runs data.onClick. Its children are
 * merged into a single accessibility node, so screen readers announce the two texts together with
 * the button role.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.Support
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
internal fun HelpRow(data: NativeRideDetailScreenData.HelpButtonData) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
            }
            .clickable(
                onClick = data.onClick,
                role = Role.Button,
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription keeps this icon out of accessibility, since the merged texts
        // already describe the row.
        Icon(
            painter = rememberVectorPainter(LtgIcons.Support),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textBrand,
        )
        Space(12.dp)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ride_detail_contact_support),
                style = AppTheme.typography.small,
                color = AppTheme.colors.textPrimary,
            )
            Space(2.dp)
            Text(
                text = data.description,
                style = AppTheme.typography.small,
                color = AppTheme.colors.textSecondary,
            )
        }
        Space(8.dp)
        // The chevron is also decorative and has no description.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_list),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTertiary,
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
    }
}

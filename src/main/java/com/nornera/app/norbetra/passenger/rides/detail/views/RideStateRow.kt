/*
 * Draws one ride-detail row: a brand-tinted calendar icon, the row text, and an optional trailing
 * label picked from data.state. A Link label is shown in brand color and runs its onClick when
 * tapped. An Error label is shown in error color with no click handling. A null state adds nothing
 * after the spacer.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
internal fun RideStateRow(data: RideStateData) {
    Row(
        modifier = Modifier.padding(
            horizontal = FirstScreenDefaults.horizontalPadding,
            vertical = 8.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconBrand
        )

        Space(16.dp)

        Text(
            text = data.text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.smallBolder,
        )

        // Reading state into a local val lets each when branch smart-cast it to Link or Error.
        val state = data.state
        // This 8.dp gap comes before the when, so a row with a null state still ends with it.
        Space(8.dp)
        when (state) {
            is RideStateData.Label.Link -> {
                Text(
                    text = state.text,
                    modifier = Modifier.clickable { state.onClick() },
                    color = AppTheme.colors.textBrand,
                    style = AppTheme.typography.smallBolder,
                )
            }
            is RideStateData.Label.Error -> {
                Text(
                    text = state.text,
                    color = AppTheme.colors.textError,
                    style = AppTheme.typography.smallBolder,
                )
            }
            // With no label, the row ends after the spacer.
            null -> Unit
        }
    }
}

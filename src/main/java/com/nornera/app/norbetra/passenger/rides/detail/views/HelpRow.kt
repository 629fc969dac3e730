/*
 * Draws one tappable support row for the ride detail screen. It shows a brand-tinted support icon,
 * then a text column with a fixed contact-support label above the description from HelpButtonData,
 * then a trailing chevron. The caller decides what a tap does through data.onClick, and this
 * composable keeps no state of its own.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.rides.detail.NativeRideDetailScreenData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * clickable comes before padding, so the 16 dp horizontal padding is part of the touch target
 * rather than a dead margin around it.
 */
@Composable
fun HelpRow(
    data: NativeRideDetailScreenData.HelpButtonData
) = Row(
        modifier = Modifier
            .clickable(onClick = data.onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons pass a null contentDescription, so screen readers announce only the two
        // texts.
        Icon(
            painter = painterResource(id = R.drawable.ic_support),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textBrand,
        )

        Space(12.dp)

        // weight(1f) lets the text column take all the width left over by the icons and gaps,
        // which keeps the chevron at the row's end whatever the description length.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.ride_detail_contact_support),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.small
            )

            Space(2.dp)

            Text(
                text = data.description,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.small
            )
        }

        Space(8.dp)

        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_list),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconTertiary,
        )
    }

@DayNightPreview
@Composable
private fun Preview() = AppTheme {

}

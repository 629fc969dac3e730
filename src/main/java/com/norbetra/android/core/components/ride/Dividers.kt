/*
 * Draws hairline separators, 0.5dp thick, in the theme's lighter neutral stroke colour: one spans
 * the available width and one the available height. A day/night preview places each one between
 * two text items, stacked in a column for the horizontal divider and side by side in a row for the
 * vertical one.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * requiredHeight pins the line at 0.5dp even if the parent's constraints ask for more or less, so
 * it stays a hairline wherever it is placed.
 */
@Composable
fun HorizontalDivider() {
    Box(
        Modifier
            .fillMaxWidth()
            .requiredHeight(0.5.dp)
            .background(AppTheme.colors.strokeNeutralLighter),
    )
}

/**
 * Its height comes from the incoming maximum height constraint, while requiredWidth holds the
 * width at 0.5dp whatever the parent allows.
 */
@Composable
fun VerticalDivider() {
    Box(
        Modifier
            .fillMaxHeight()
            .requiredWidth(0.5.dp)
            .background(AppTheme.colors.strokeNeutralLighter),
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        Row(
            Modifier
                .background(AppTheme.colors.fillNeutralDarker)
                .padding(40.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Both samples use weight(1f), so after the 10dp spacing the width left over is split
            // equally between the column and the row.
            Column(
                Modifier
                    .weight(1f)
                    .background(AppTheme.colors.fillNeutralLightest)
                    .padding(10.dp),
            ) {
                Text(stringResource(R.string.ride_list_active_label))
                HorizontalDivider()
                Text(stringResource(R.string.ride_list_finished_label))
            }
            Row(
                Modifier
                    .weight(1f)
                    .background(AppTheme.colors.fillNeutralLightest)
                    .padding(10.dp),
            ) {
                Text("Lorem")
                // Placed between the two texts inside a Row, it shows a vertical line separating
                // the siblings.
                VerticalDivider()
                Text("Lorem")
            }
        }
    }
}

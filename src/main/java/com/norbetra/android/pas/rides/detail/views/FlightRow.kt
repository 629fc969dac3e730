/*
 * Shows one flight as a single row: a 24 dp airport icon tinted with the brand color, a 16 dp gap,
 * then one line of text that fills the rest of the width. The text joins a localized flight label
 * with the number, the airline and the departure city, using a middle dot between parts and
 * dropping any that are null. The outer Column merges the semantics of its children so that
 * accessibility services read the row as one node.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.TierAirport
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.Flight

@Composable
fun FlightRow(
    data: Flight,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                imageVector = LtgIcons.TierAirport,
                contentDescription = null,
                tint = AppTheme.colors.iconBrand,
            )

            Space(16.dp)

            // weight(1f) gives this column all the width left after the icon and spacer, so long
            // text wraps instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Flight number label followed by airline and departure city, missing values are skipped
                val flightStr = listOfNotNull(
                    stringResource(R.string.flight) + " " + data.number,
                    data.airline,
                    data.departureCity
                ).joinToString(separator = " · ")
                // For example, number "AB 12", a null airline and the city "Lyon" give the label,
                // a space and "AB 12", then " · Lyon".
                Text(
                    text = flightStr,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.smallBolder,
                )
            }
        }
    }
}

@Composable
@DayNightPreview
private fun Preview() {
    // The row is wrapped in AppTheme because FlightRow reads its colors and typography from
    // AppTheme.
    AppTheme {
        // Uses the shared sample flight and the default modifier.
        FlightRow(
            data = FakeDataProvider.flight,
        )
    }
}

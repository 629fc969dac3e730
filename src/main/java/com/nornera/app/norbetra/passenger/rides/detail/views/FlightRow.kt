/*
 * Renders one full-width flight row: a brand-tinted airport icon, a 16dp gap, then a single bold
 * line that joins the flight label and number with the airline and departure city. A day/night
 * preview shows the row with sample data.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.tierAirport
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.Flight

@Composable
fun FlightRow(
    data: Flight,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, so its content description is null and accessibility
            // services skip it.
            Icon(
                modifier = Modifier.size(24.dp),
                imageVector = LtgIcons.tierAirport,
                contentDescription = null,
                tint = AppTheme.colors.iconBrand
            )

            Space(16.dp)

            // Weight 1F gives this column all the row width left after the icon and the gap, so
            // long text stays inside the row.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // listOfNotNull drops a null airline or city, so separators only sit between parts
                // that exist. An empty string is still kept and gets its own separator. With a
                // label of "Flight", the sample gives "Flight LH1234 · Lufthansa · Munich".
                val text = listOfNotNull(
                    stringResource(R.string.flight) + " " + data.number,
                    data.airline,
                    data.departureCity
                ).joinToString(separator = " · ")
                Text(
                    text = text,
                    style = AppTheme.typography.smallBolder,
                    color = AppTheme.colors.textPrimary
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // Terminal and the three times are passed only to build the model; the row never displays
        // them.
        FlightRow(
            data = Flight(
                number = "LH1234",
                airline = "Lufthansa",
                departureCity = "Munich",
                terminal = "",
                departureTime = "12:12",
                arrivalTime = "12:35",
                sourceDepartureTime = "12:00"
            )
        )
    }
}

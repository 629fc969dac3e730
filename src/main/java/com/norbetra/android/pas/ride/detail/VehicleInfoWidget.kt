/*
 * Shows a vehicle's name on one line followed by its chips, centred in a full-width row. The name
 * gives up width to the chips and ends in an ellipsis when space runs out. The previews cover a
 * short name and a long name.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.Chip

@Composable
fun VehicleInfoWidget(data: VehicleInfoData) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures the unweighted spacers and chips first. Weight with fill = false then caps
        // the name at the leftover width without stretching it, so short names stay centred with
        // their chips.
        Text(
            modifier = Modifier
                .weight(1f, fill = false),
            text = data.carName,
            style = AppTheme.typography.large,
            color = AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // A 10 dp gap goes before every chip, so the first chip also sits apart from the name. An
        // empty list shows the name alone.
        data.chips.forEach { chip ->
            Space(10.dp)
            ChipWidget(chip)
        }
    }
}

@Composable
@DayNightPreview
private fun PreviewShort() {
    AppTheme {
        Box(modifier = Modifier.background(AppTheme.colors.bg1dp)) {
            VehicleInfoWidget(
                data = VehicleInfoData(
                    carName = "Car Name",
                    chips = listOf(previewChip)
                )
            )
        }
    }
}

@Composable
@DayNightPreview
private fun PreviewLong() {
    AppTheme {
        VehicleInfoWidget(
            data = VehicleInfoData(
                carName = "Je to velmi velmi velmi velmi dlouhý název",
                chips = listOf(previewChip)
            )
        )
    }
}

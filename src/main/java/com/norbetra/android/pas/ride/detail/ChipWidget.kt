/*
 * Renders a Chip as a one-line bold label in a box with 4dp rounded corners, painted with the
 * chip's background, optional border and text colors. It also defines two sample chips and a
 * preview that stacks them in a column under AppTheme. A missing background becomes transparent,
 * and a missing border leaves the modifier chain unchanged.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.toColor
import com.norbetra.android.open_api.generated.models.B4fColor
import com.norbetra.android.open_api.generated.models.Chip
import com.norbetra.android.open_api.generated.models.ThemedColor

private val teal = ThemedColor(B4fColor("#FF4CB4A7"), B4fColor("#FF009382"))
private val black = ThemedColor(B4fColor("#FFFFFF"), B4fColor("#002250"))
private val white = ThemedColor(B4fColor("#FFFFFF"), B4fColor("#FFFFFF"))

val previewChip = Chip(
    name = "Teal",
    text = white,
    background = teal,
)

/**
 * Has no background, so this sample exercises both the transparent fallback and the border branch.
 */
val previewChipWithBorder = Chip(
    name = "7P418558",
    text = black,
    background = null,
    border = black,
)

@Composable
fun ChipWidget(chip: Chip) {
    // Background and border come before padding in the chain, so the 4dp horizontal padding sits
    // inside the colored, outlined shape.
    Box(
        modifier = Modifier
            .background(
                color = chip.background?.toColor() ?: Color.Transparent,
                shape = RoundedCornerShape(4.dp),
            )
            .let {
                // Read into a local so the null check smart-casts it, which lets toColor be called
                // without a second null check.
                val border = chip.border
                if (border != null) {
                    it.border(
                        1.dp,
                        border.toColor(),
                        RoundedCornerShape(4.dp),
                    )
                } else it
            }
            .padding(horizontal = 4.dp),
    ) {
        // With one line allowed, a long name is cut at the box width instead of wrapping.
        Text(
            text = chip.name,
            style = AppTheme.typography.smallBolder,
            color = chip.text.toColor(),
            maxLines = 1,
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        Column {
            ChipWidget(chip = previewChip)
            ChipWidget(chip = previewChipWithBorder)
        }
    }
}

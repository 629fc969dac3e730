/*
 * Renders the one-line text of a stop field, falling back to a placeholder, with previews of the
 * filled, empty and disabled looks.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun MultiStopText(
    value: String,
    placeholderValue: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Branch order matters: a disabled field shows its value even when blank, so value "" with
    // enabled false gives empty text in the disabled style, not the placeholder.
    val (text, style) = when {
        !enabled -> value to RoutePlannerDefaults.inputDisabledTextStyle
        // isBlank treats whitespace-only input such as "  " as empty, so the placeholder shows.
        value.isBlank() -> placeholderValue to RoutePlannerDefaults.placeholderTextStyle

        else -> value to RoutePlannerDefaults.inputTextStyle
    }
    Text(
        text = text,
        modifier = modifier
            .requiredHeight(RoutePlannerDefaults.height)
            .wrapContentHeight()
            .fillMaxWidth(),
        style = style,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

@DayNightPreview
@Composable
private fun Preview() = AppTheme {
    MultiStopText(
        value = "Beroun",
        placeholderValue = "Vaše destinace",
    )
}

@DayNightPreview
@Composable
private fun PreviewEmpty() = AppTheme {
    MultiStopText(
        value = "",
        placeholderValue = "Vaše destinace",
    )
}

@DayNightPreview
@Composable
private fun PreviewDisabled() = AppTheme {
    MultiStopText(
        enabled = false,
        value = "Beroun",
        placeholderValue = "Vaše destinace",
    )
}

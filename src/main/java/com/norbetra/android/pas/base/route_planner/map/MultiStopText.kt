/*
 * Single-line Compose text for a route stop: it picks the string and style from the enabled flag
 * and the value, then draws them at the planner's fixed height.
 */
package com.norbetra.android.pas.base.route_planner.map

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.norbetra.android.pas.base.route_planner.RoutePlannerDefaults
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun MultiStopText(
    value: String,
    placeholderValue: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The disabled case is checked first, so a disabled field shows its own value even when it is
    // blank. For example, "" with enabled=false gives "" in the disabled style, not the
    // placeholder.
    val (text, style) = when {
        !enabled -> value to RoutePlannerDefaults.inputDisabledTextStyle
        value.isBlank() -> placeholderValue to RoutePlannerDefaults.placeholderTextStyle
        else -> value to RoutePlannerDefaults.inputTextStyle
    }
    // requiredHeight fixes the row height, and wrapContentHeight then centres the line vertically
    // inside it; softWrap off with one max line cuts long names with an ellipsis.
    Text(
        text = text,
        modifier = modifier
            .requiredHeight(RoutePlannerDefaults.height)
            .wrapContentHeight()
            .fillMaxWidth(),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        MultiStopText("Hradcanske namesti", "Typo")
    }
}

@DayNightPreview
@Composable
private fun PreviewEmpty() {
    PasTheme {
        MultiStopText("", "Typo")
    }
}

@DayNightPreview
@Composable
private fun PreviewDisabled() {
    PasTheme {
        MultiStopText("Nadrazi Modrany", "Typo", enabled = false)
    }
}

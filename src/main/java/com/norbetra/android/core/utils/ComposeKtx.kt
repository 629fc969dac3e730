package com.norbetra.android.core.utils

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A square gap of [space], so it works between items of a Row or a Column. */
@Composable
fun Space(space: Dp) {
    Spacer(Modifier.size(space))
}

/** A gap of the given [width] and [height]. */
@Composable
fun Space(width: Dp = 0.dp, height: Dp = 0.dp) {
    Spacer(Modifier.size(width = width, height = height))
}

@Composable
@JvmName("spaceOf")
fun Dp.Space() = Space(this)

/** Shows a preview in the light and in the dark theme. */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DayNightPreview

/** Like [DayNightPreview], with large fonts. */
@Preview(name = "Day large", uiMode = Configuration.UI_MODE_NIGHT_NO, fontScale = 1.5f)
@Preview(name = "Night large", uiMode = Configuration.UI_MODE_NIGHT_YES, fontScale = 1.5f)
annotation class DayNightPreviewLarge

/** A click with no ripple or other indication. */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)

/** Clickable only while [enabled]; otherwise the modifier is left as it is. */
fun Modifier.optionalClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClick = onClick) else this

@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { toPx() }

@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { toSp() }

@Composable
@JvmName("intToDp")
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }

@Composable
@JvmName("floatToDp")
fun Float.toDp(): Dp = with(LocalDensity.current) { toDp() }

/** Pixels to Dp in the current density. */
@Composable
fun toDp(px: Int): Dp = px.toDp()

@Composable
fun toDp(px: Float): Dp = px.toDp()

fun Density.toPx(dp: Dp): Float = dp.toPx()

/*
 * Renders a fixed-width column of route stop labels, each text or icon, styled by whether its item
 * is enabled, with a dotted connector between consecutive labels. The single-label and vararg
 * entry points wrap their input in StopLabelItem values and delegate to the list overload. That
 * overload gives the column one row height per item plus extra space. Spacers and dot segments
 * share the leftover height by weight, and Dots paints circles spanning its segment.
 */
package com.norbetra.android.pas.base.route_planner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Spreads the single label into the vararg overload, so it keeps that overload's default extra
 * space.
 */
@Composable
fun StopLabelView(
    modifier: Modifier = Modifier,
    stopLabel: StopLabel,
) = StopLabelsView(modifier, stopLabels = *arrayOf(stopLabel))

/**
 * Each label is wrapped with StopLabelItem's own default for the enabled flag.
 */
@Composable
fun StopLabelsView(
    modifier: Modifier = Modifier,
    extraSpace: Dp = Dp.Hairline,
    vararg stopLabels: StopLabel,
) = StopLabelsView(modifier, extraSpace, stopLabels.map { StopLabelItem(it) })

@Composable
fun StopLabelsView(
    modifier: Modifier = Modifier,
    extraSpace: Dp = Dp.Hairline,
    stopLabels: List<StopLabelItem>,
) {
    // An empty list still reserves one row of height, so the column never shrinks to just the
    // extra space.
    val itemCount = stopLabels.size.coerceAtLeast(1)

    Column(
        modifier = modifier
            .width(RoutePlannerDefaults.stopLabelsWidth)
            .requiredHeight(RoutePlannerDefaults.height * itemCount + extraSpace),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Top and bottom spacers weigh 1 and each dot segment weighs 2. With two labels, the
        // height left after the labels splits 1:2:1.
        Spacer(Modifier.weight(1f))
        // Destructuring yields the label and its enabled flag, which picks the text style or the
        // icon tint.
        stopLabels.forEachIndexed { index, (stopLabel, isItemEnabled) ->
            when (stopLabel) {
                is StopLabel.Text -> Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = stopLabel.text,
                    style = if (isItemEnabled) RoutePlannerDefaults.stopIdTextStyle
                    else RoutePlannerDefaults.stopIdDisabledTextStyle
                )

                is StopLabel.Icon -> SmartIconView(
                    icon = stopLabel.icon,
                    modifier = Modifier
                        .padding(2.dp)
                        .size(20.dp),
                    tint = if (isItemEnabled) AppTheme.colors.brandBlue else AppTheme.colors.tertiaryText
                )

                else -> {
                    // noop
                }
            }

            // the dots leading to the next stop take that stop's state
            if (index < stopLabels.lastIndex) {
                // For an enabled item followed by a disabled one, this connector is grey.
                val dotsColor = if (stopLabels[index + 1].enabled) AppTheme.colors.brandBlue else AppTheme.colors.grey
                Dots(Modifier.weight(2f), dotsColor)
            }
        }
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun Dots(modifier: Modifier, color: Color) {
    // Converted during composition, since the draw lambda below cannot read LocalDensity.
    val dotRadius = with(LocalDensity.current) { 2.dp.toPx() }
    Canvas(modifier.background(color)) {
        val dotRadius = dotRadius
        val dotCount = 6
        // The gap puts the first centre at y = 0 and the last at the full height. With height
        // 100px and dotRadius 4px, spaceHeight = (100 + 4 - 24) / 5 = 16, giving centres at 0, 20,
        // 40, 60, 80 and 100.
        val spaceHeight = (size.height + dotRadius - (dotCount * dotRadius)) / (dotCount - 1)
        repeat(dotCount) {
            // Each circle uses half of dotRadius as its radius and keeps the canvas's horizontal
            // centre.
            drawCircle(
                color = color,
                radius = dotRadius / 2,
                center = center.copy(y = (dotRadius + spaceHeight) * it)
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview(
    @PreviewParameter(PreviewParamsProvider::class) labels: Array<StopLabel>,
) {
    PasTheme {
        // Spreads each provider-supplied array into the vararg overload.
        StopLabelsView(stopLabels = *labels)
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        // The second label is disabled, which shows the disabled text style and the grey
        // connector.
        StopLabelsView(
            stopLabels = listOf(
                StopLabelItem(StopLabel.Text("1")),
                StopLabelItem(StopLabel.Text("2"), false),
            )
        )
    }
}

/*
 * Draws a fixed-width vertical column of stop markers for a route planner, each marker being text
 * or an icon, with dotted connectors between neighbouring markers. The single-label and vararg
 * entry points both convert their input and delegate to the list version, which does all layout.
 * That version sizes the column to one row height per label plus optional extra space, then stacks
 * labels between weighted spacers and dot segments. Each item's enabled flag picks its own tint or
 * text style, while the next item's flag colours the connector leading to it. Two private previews
 * render the label combinations under AppTheme.
 */
package com.norbetra.android.core.route_planner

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Wraps the one label in a single-element array and passes it on as the vararg list, so it lays
 * out exactly like a one-item call.
 */
@Composable
public fun StopLabelView(modifier: Modifier = Modifier, stopLabel: StopLabel) {
    StopLabelsView(modifier = modifier, stopLabels = arrayOf(stopLabel))
}

@Composable
public fun StopLabelsView(
    modifier: Modifier = Modifier,
    extraSpace: Dp = Dp.Hairline,
    vararg stopLabels: StopLabel
) {
    // Each raw label becomes a StopLabelItem through its one-argument constructor, so the enabled
    // state comes from whatever that constructor sets.
    StopLabelsView(modifier = modifier, extraSpace = extraSpace, stopLabels = stopLabels.map { StopLabelItem(it) })
}

@Composable
public fun StopLabelsView(
    modifier: Modifier = Modifier,
    extraSpace: Dp = Dp.Hairline,
    stopLabels: List<StopLabelItem>
) {
    // An empty list still reserves one row, so 0 labels and 1 label both give height × 1 +
    // extraSpace, and the column never shrinks to just the extra space.
    val paddingCount = stopLabels.size.coerceAtLeast(1)
    // requiredHeight forces this height even when the parent's constraints differ, so each row
    // keeps the fixed row size however the caller constrains the column.
    Column(
        modifier = modifier
            .width(RoutePlannerDefaults.stopLabelsWidth)
            .requiredHeight(RoutePlannerDefaults.height * paddingCount + extraSpace),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Labels are unweighted and take their natural height; the space left over is split by
        // weight among this top spacer (1), each connector (2) and the bottom spacer (1). With
        // three labels the total weight is 1+2+2+1 = 6, so each connector gets a third of the
        // leftover and each spacer a sixth.
        Spacer(modifier = Modifier.weight(1f))
        stopLabels.forEachIndexed { index, label ->
            when (val labelInfo = label.stopLabel) {
                is StopLabel.Icon -> {
                    val labelIcon = labelInfo.icon
                    // Icons take the brand fill when enabled and the tertiary text colour when
                    // disabled.
                    val labelTint = if (label.enabled) {
                        AppTheme.colors.fillBrand
                    } else {
                        AppTheme.colors.textTertiary
                    }
                    SmartIconView(source = labelIcon, modifier = Modifier.padding(2.dp).size(20.dp), tint = labelTint)
                }

                is StopLabel.Text -> {
                    Text(
                        text = labelInfo.text,
                        modifier = Modifier.wrapContentHeight(),
                        style = if (label.enabled) {
                            RoutePlannerDefaults.stopIdTextStyle
                        } else {
                            RoutePlannerDefaults.stopIdDisabledTextStyle
                        }
                    )
                }
            }
            // Connectors go only between labels, so n labels get n−1 dot segments and a single
            // label gets none.
            if (index < stopLabels.lastIndex) {
                // The connector colour follows the stop below it, so in the C enabled, D disabled
                // case the segment into D is neutral.
                val dotColor = if (stopLabels[index + 1].enabled) {
                    AppTheme.colors.fillBrand
                } else {
                    AppTheme.colors.fillNeutral
                }
                Dots(modifier = Modifier.weight(2f), color = dotColor)
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
private fun Dots(modifier: Modifier, color: Color) {
    val dotSize = 2.dp
    // The 2 dp dot size is converted to pixels because DrawScope measures in px; this value is
    // used as the dot diameter.
    val dotSpace = with(LocalDensity.current) { dotSize.toPx() }
    // Six dots spread evenly over the full height of the canvas
    Canvas(modifier = modifier.background(color)) {
        val dotCount = 6
        // The expression reduces to (height − 5·d) / 5, so the six dots plus five gaps cover the
        // height exactly when measured centre to centre. For a 40 px canvas with d = 2 px, the gap
        // is (40 − 10) / 5 = 6 px.
        val spaceBetweenDots = (size.height + dotSpace - (dotCount * dotSpace)) / (dotCount - 1)
        // Centres fall at y = (d + gap) × row, i.e. 0, 8, 16, 24, 32, 40 in the example, so the
        // first and last dots sit centred on the top and bottom edges; x stays at the canvas
        // centre through copy.
        repeat(dotCount) { row ->
            drawCircle(
                color = color,
                radius = dotSpace / 2,
                center = center.copy(y = (dotSpace + spaceBetweenDots) * row)
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview(@PreviewParameter(PreviewParamsProvider::class) labels: Array<out StopLabel>) {
    AppTheme {
        StopLabelsView(stopLabels = labels)
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        // The yellow background shows each column's exact bounds; the cases cover one, two and
        // three labels with all-enabled, all-disabled and mixed states, first for text labels and
        // then repeated for icons.
        Column(verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(StopLabelItem(stopLabel = StopLabel.Text("AA"), enabled = true))
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("A"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("B"), enabled = true)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("C"), enabled = false),
                    StopLabelItem(stopLabel = StopLabel.Text("D"), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("C"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("D"), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("C"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("D"), enabled = false),
                    StopLabelItem(stopLabel = StopLabel.Text("E"), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("B"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("C"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("D"), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Text("B"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("C"), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Text("D"), enabled = true)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true))
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false)
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = false),
                )
            )
            StopLabelsView(
                modifier = Modifier.background(Color.Yellow),
                stopLabels = listOf(
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                    StopLabelItem(stopLabel = StopLabel.Icon(Icons.Pickup), enabled = true),
                )
            )
        }
    }
}

/** Icons of the previews above. */
private object Icons {
    /**
     * One drawable resource serves every icon case, so the icon previews differ only in count and
     * enabled state.
     */
    val Pickup: IconSource = IconSource.Res(R.drawable.ic_map_favorite)
}

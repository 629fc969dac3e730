/*
 * Draws a vertical list of ride stops, each labelled with a letter and linked to its neighbours by
 * short dotted lines. StopsWidget goes through the list in order. For each stop it picks a letter
 * by index and a TOP, MIDDLE or BOTTOM position, then passes both to StopRow. StopRow uses the
 * position to choose where dots go around the letter. When dividers are off, it also uses the
 * position to decide how much space to leave above and below the text.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * Letters are picked by list index, so only the first 26 stops get one; from the 27th on,
 * getOrNull returns null and the label is empty.
 */
private val alphabets = ('A'..'Z').toList()

@Composable
fun StopsWidget(stops: List<StopsWidgetData>, widgetDensity: WidgetDensity, showDividers: Boolean, modifier: Modifier = Modifier) {
    Column {
        val lastItemIndex = stops.lastIndex
        stops.forEachIndexed { index, stopsRowData ->
            val stopName = alphabets.getOrNull(index)?.toString() ?: ""
            // The same modifier is handed to every row rather than to the surrounding Column.
            StopRow(modifier, stopsRowData, stopName, position(index, lastItemIndex), widgetDensity, showDividers)
        }
    }
}

@Composable
private fun StopRow(
    modifier: Modifier,
    data: StopsWidgetData,
    stopName: String,
    position: Position,
    density: WidgetDensity,
    showDivider: Boolean
) {
    // IntrinsicSize.Min sets the row to the height of its content, which gives the icon Box's
    // fillMaxHeight a bounded height to fill. That lets dots aligned to its top and bottom reach
    // the row edges. The test tag holds the letter, e.g. "stop_id_B"; rows past Z all get
    // "stop_id_".
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTagId("stop_id_$stopName"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(density.iconContainerWidth)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            if (position.oneOf(Position.BOTTOM, Position.MIDDLE)) Dots(Modifier.align(Alignment.TopCenter))
            Text(
                text = stopName,
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.brandBlue,
                style = AppTheme.typography.text18.medium()
            )
            if (position.oneOf(Position.TOP, Position.MIDDLE)) Dots(Modifier.align(Alignment.BottomCenter))
        }
        Space(16.dp)
        Column(
            modifier = Modifier.padding(top = if (position == Position.TOP && !showDivider) 0.dp else 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the two text lines the width left over after the optional
                // additional info, which keeps its natural width; long lines are ellipsized to one
                // line.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = data.firstLine,
                        modifier = Modifier.testTagId("first_line"),
                        color = AppTheme.colors.primaryText,
                        style = AppTheme.typography.text16,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null second line becomes an empty string, so this Text is still composed.
                    Text(
                        text = data.secondLine ?: "",
                        color = AppTheme.colors.secondaryText,
                        style = AppTheme.typography.text14,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                data.additionalInfo?.let {
                    Space(4.dp)
                    Text(
                        text = it,
                        color = AppTheme.colors.primaryText,
                        style = AppTheme.typography.text14,
                    )
                }
            }

            // This mirrors the top padding: the last row gets no trailing space when dividers are
            // off.
            Space(
                if (position == Position.BOTTOM && !showDivider) 0.dp else 8.dp
            )
            if (showDivider) HorizontalDivider()
        }
    }
}

@Composable
private fun Dots(modifier: Modifier) {
    val size = 3.dp
    val color = AppTheme.colors.brandBlue

    // Each dot is a 2dp circle; drawCircle's default radius is half the canvas size. With 3dp gaps
    // and 1.5dp padding at each end, the column is 1.5+2+3+2+3+2+1.5 = 15dp tall.
    Column(
        modifier = modifier.padding(vertical = size / 2),
        verticalArrangement = Arrangement.spacedBy(size),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            Canvas(modifier = Modifier.size(2.dp)) {
                drawCircle(color)
            }
        }
    }
}

/**
 * when checks branches in order, so index 0 wins even if lastIndex is also 0. A single-stop list
 * therefore gets TOP and draws dots below its letter.
 */
private fun position(index: Int, lastIndex: Int) = when (index) {
    0 -> Position.TOP
    lastIndex -> Position.BOTTOM
    else -> Position.MIDDLE
}

// ========================================================================================================== //
//                                                PREVIEW
// ========================================================================================================== //

@DayNightPreview
@Composable
private fun StopRowRidePreview() {
    PasTheme {
        // Five stops give one TOP row, three MIDDLE rows and one BOTTOM row, each with a divider
        // and additional info.
        StopsWidget(
            stops = listOf(
                StopsWidgetData(
                    firstLine = "Stop 1",
                    secondLine = "Additional info",
                    additionalInfo = "Additional info"
                ),
                StopsWidgetData(
                    firstLine = "Stop 2",
                    secondLine = "Additional info",
                    additionalInfo = "Additional info"
                ),
                StopsWidgetData(
                    firstLine = "Stop 3",
                    secondLine = "Additional info",
                    additionalInfo = "Additional info"
                ),
                StopsWidgetData(
                    firstLine = "Stop 4",
                    secondLine = "Additional info",
                    additionalInfo = "Additional info"
                ),
                StopsWidgetData(
                    firstLine = "Stop 5",
                    secondLine = "Additional info",
                    additionalInfo = "Additional info"
                ),
            ),
            showDividers = true,
            widgetDensity = WidgetDensity.Comfort
        )
    }
}

@DayNightPreview
@Composable
private fun StopRowHistoryPreview() {
    PasTheme {
        Column {
            // Two stops with null second lines and no dividers give only TOP and BOTTOM rows,
            // which shows the zero top and bottom spacing.
            StopsWidget(
                stops = listOf(StopsWidgetData(firstLine = "Stop 1", secondLine = null), StopsWidgetData(firstLine = "Stop 3", secondLine = null)),
                showDividers = false,
                widgetDensity = WidgetDensity.Compact
            )
        }
    }
}

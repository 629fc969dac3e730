/*
 * Renders a vertical list of ride stops: each row pairs a letter label and dotted connector with
 * the stop's address lines and optional date and time. StopsWidget builds a spoken description for
 * each stop and works out whether the row is first, last or in between. It passes both to StopRow,
 * which sizes the icon column, the dots and the text spacing from that position and the chosen
 * density. Each row replaces its children's semantics with the single description and a
 * letter-based test tag. The preview shows three sample stops in the SingleLine density.
 */
package com.norbetra.android.core.components.ride

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.toDp

/**
 * Stops are labelled by index from this list; a stop past the 26th gets an empty label from
 * getOrNull and so an empty title and tag.
 */
private val alphabets = ('A'..'Z').toList()

@Composable
fun StopsWidget(
    stops: List<StopRowData>,
    widgetDensity: StopsWidgetDensity,
    modifier: Modifier = Modifier,
) {
    // For an empty list this is -1 and the loop draws nothing. With one stop, index 0 matches the
    // first branch below, so that stop is treated as the pickup and never as the destination.
    val lastIndex = stops.lastIndex
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        stops.forEachIndexed { index, data ->
            // Build accessibility description with localized prefix
            val firstAccessible = formatAddressForAccessibility(data.firstLine) ?: data.firstLine
            // Each line falls back to its raw text when the formatter returns null.
            val secondAccessible = formatAddressForAccessibility(data.secondLine) ?: data.secondLine
            // A null second line is dropped by listOfNotNull and empty strings are filtered, so no
            // stray ", " appears between the address parts.
            val addressParts = listOfNotNull(firstAccessible, secondAccessible).filter { it.isNotEmpty() }
            // Null date or time is skipped. For the first preview stop, ignoring any formatting,
            // this gives "Main Station, Wilsonova 8, Prague, 12 Dec, 18:00".
            var stopDescription = listOfNotNull(
                addressParts.joinToString(", "),
                data.date,
                data.time,
            ).joinToString(", ")

            // Zero is tested before lastIndex, which is why a single stop counts as pickup.
            stopDescription = when (index) {
                0 -> stringResource(R.string.accessibility_pickup_address, stopDescription)
                lastIndex -> stringResource(R.string.accessibility_destination_address, stopDescription)
                else -> stopDescription
            }

            // Letter label of the stop, also used for its test tag
            val stopTitle = alphabets.getOrNull(index)?.toString() ?: ""
            // The caller's modifier goes to every row rather than to the column, so the preview's
            // 8.dp top padding appears above each stop.
            StopRow(
                modifier,
                data,
                stopTitle,
                position(index, lastIndex),
                widgetDensity,
                stopDescription,
            )
        }
    }
}

@Composable
private fun StopRow(
    modifier: Modifier,
    data: StopRowData,
    stopTitle: String,
    position: Position,
    widgetDensity: StopsWidgetDensity,
    stopDescription: String,
) {
    val stopTag = TestTags.Shared.Stops.stop(stopTitle).asResourceId()
    // IntrinsicSize.Min lets the icon Box below use fillMaxHeight to match the text column, so the
    // dots reach the row's top and bottom edges. clearAndSetSemantics makes a screen reader
    // announce only stopDescription for the whole row.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics {
                contentDescription = stopDescription
                testTag = stopTag
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .width(widgetDensity.iconContainerWidth)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Dots appear above the letter only when a stop lies above, and below it only when one
            // lies below. Together the rows form one connector, with no dots above the first
            // letter or below the last.
            if (position.oneOf(Position.BOTTOM, Position.MIDDLE)) {
                Dots(Modifier.align(Alignment.TopCenter), widgetDensity)
            }
            // In Compact the top row's letter moves up, and the bottom row's letter moves down, by
            // half the vertical padding. This matches the spacers skipped for those rows further
            // down; for example, a 8.dp padding gives a -4.dp offset on the first row.
            val alphabetOffset = if (widgetDensity == StopsWidgetDensity.Compact) {
                when (position) {
                    Position.TOP -> -(widgetDensity.verticalPadding / 2)
                    Position.BOTTOM -> widgetDensity.verticalPadding / 2
                    Position.MIDDLE -> 0.dp
                }
            } else {
                0.dp
            }
            Text(
                stopTitle,
                Modifier
                    .align(Alignment.Center)
                    .offset(y = alphabetOffset),
                color = AppTheme.colors.textBrand,
                style = AppTheme.typography.normalBolder,
            )
            if (position.oneOf(Position.TOP, Position.MIDDLE)) {
                Dots(Modifier.align(Alignment.BottomCenter), widgetDensity)
            }
        }

        Space(16.dp)

        Column {
            // Compact drops the top spacer on the first row and the bottom spacer on the last, so
            // the list sits flush with its bounds.
            if (!(widgetDensity == StopsWidgetDensity.Compact && position == Position.TOP)) {
                Space(widgetDensity.verticalPadding)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val textMeasurer = rememberTextMeasurer()
                // Each line is measured as one line in the style it will be drawn in. The sum
                // becomes the text column's minimum height, so a row keeps its two-line height
                // even when secondLine is null, which is measured as "".
                val firstLineHeight = textMeasurer.measure(
                    text = data.firstLine,
                    maxLines = 1,
                    style = widgetDensity.titleTextStyle(),
                ).size.height.toDp()
                val spaceBetweenLines = 2.dp
                // SingleLine reserves no second-line height; otherwise the 2.dp gap is added to
                // match the Space placed between the two texts.
                val secondLineHeight = if (widgetDensity == StopsWidgetDensity.SingleLine) {
                    0.dp
                } else {
                    textMeasurer.measure(
                        text = data.secondLine ?: "",
                        maxLines = 1,
                        style = AppTheme.typography.small,
                    ).size.height.toDp() + spaceBetweenLines
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = firstLineHeight + secondLineHeight),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        data.firstLine,
                        Modifier.testTagId(TestTags.Shared.Stops.FIRST_LINE),
                        color = AppTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = widgetDensity.titleTextStyle(),
                    )
                    if (widgetDensity != StopsWidgetDensity.SingleLine) {
                        // The gap is added even when there is no second line, in step with the
                        // height reserved above.
                        Space(spaceBetweenLines)
                        // Use second line only if available
                        data.secondLine?.let {
                            Text(
                                it,
                                color = AppTheme.colors.textSecondary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.small,
                            )
                        }
                    }
                }
                Column(
                    modifier = if (data.time == null && data.date == null) {
                        Modifier
                    } else {
                        Modifier.padding(start = 4.dp)
                    },
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    data.date?.let {
                        Text(
                            it,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.small,
                        )
                    }
                    data.time?.let {
                        Text(
                            it,
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.small,
                        )
                    }
                }
            }
            if (!(widgetDensity == StopsWidgetDensity.Compact && position == Position.BOTTOM)) {
                Space(widgetDensity.verticalPadding)
            }
            // Comfort draws a divider under every row, including the last.
            if (widgetDensity == StopsWidgetDensity.Comfort) {
                HorizontalDivider()
            }
        }
    }
}

@Composable
private fun Dots(modifier: Modifier, widgetDensity: StopsWidgetDensity) {
    // The 3.dp value sets the gap between dots and half of it pads the column ends, while each dot
    // is drawn in a 2.dp canvas.
    val currentDotSize = 3.dp
    val bulletColor = AppTheme.colors.textBrand

    Column(
        modifier = modifier.padding(vertical = currentDotSize / 2),
        verticalArrangement = Arrangement.spacedBy(currentDotSize),
    ) {
        // The number of dots per segment comes from the density.
        repeat(widgetDensity.dotCount) {
            Canvas(modifier = Modifier.size(2.dp)) {
                drawCircle(bulletColor)
            }
        }
    }
}

/**
 * Uses the same order of checks as the description in StopsWidget, so index 0 wins over lastIndex
 * for a single stop.
 */
private fun position(index: Int, lastIndex: Int) = when (index) {
    0 -> Position.TOP
    lastIndex -> Position.BOTTOM
    else -> Position.MIDDLE
}

@DayNightPreview
@Composable
private fun StopsWidgetPreview() = PreviewsLayout {
    // SingleLine hides every second line, so only first lines and the first stop's date and time
    // show.
    StopsWidget(
        previewStops,
        StopsWidgetDensity.SingleLine,
        modifier = Modifier.padding(top = 8.dp),
    )
}

/**
 * The second stop has no second line, date or time, so its row shows just its first line.
 */
private val previewStops = listOf(
    StopRowData(firstLine = "Main Station", secondLine = "Wilsonova 8, Prague", date = "12 Dec", time = "18:00"),
    StopRowData(firstLine = "Old Town Square", secondLine = null),
    StopRowData(firstLine = "Airport", secondLine = "Terminal 1"),
)

/*
 * Draws a one-line route summary: the start address, then an arrow with an optional "+N stops"
 * label, then the end address. AddressesLayout emits these pieces as children of
 * ShrinkableAddressLayout. That layout first measures every child at its natural width. It then
 * narrows only the first and last child to fit the incoming maximum width, and places all children
 * left to right.
 */
package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.stringQuantityResource

@Composable
internal fun AddressesLayout(
  start: String,
  end: String?,
  intermediaryStopsCount: Int,
) {
  val style = AppTheme.typography.small.copy(color = AppTheme.colors.textPrimary)

  ShrinkableAddressLayout(Modifier) {
    Text(
      text = start,
      softWrap = false,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      style = style,
    )
    // The middle row appears when there are stops or an end. A start address alone, with no stops,
    // shows just the start text.
    if (intermediaryStopsCount > 0 || end != null) {
      MiddleRow(intermediaryStopsCount, end != null)
    }
    if (end != null) {
      Text(
        text = end,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = style,
      )
    }
  }
}

@Composable
private fun MiddleRow(intermediaryStopsCount: Int, shouldSeparate: Boolean) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
    modifier = Modifier.padding(horizontal = 2.dp),
  ) {
    Arrow()
    if (intermediaryStopsCount > 0) {
      // The count is passed both as the plural quantity and as the format argument, and "+" is
      // prepended to the result.
      val stops =
        "+" +
          stringQuantityResource(
            R.plurals.stops_short_argI,
            intermediaryStopsCount,
            intermediaryStopsCount,
          )
      Text(
        text = stops,
        softWrap = false,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style =
          AppTheme.typography.smallBolder.copy(
            color = AppTheme.colors.textSecondary
          ),
      )
      // The second arrow appears only when both the stops label and an end address exist. With an
      // end address but no stops, the single arrow above separates the two addresses.
      if (shouldSeparate) {
        Arrow()
      }
    }
  }
}

@Composable
private fun Arrow() {
  Icon(
    Icons.Default.ArrowForward,
    contentDescription = null,
    modifier = Modifier
      .size(16.dp)
      .padding(1.dp),
    tint = AppTheme.colors.iconTertiary,
  )
}

@Composable
private fun ShrinkableAddressLayout(modifier: Modifier, content: @Composable () -> Unit) {
  val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult =
    remember(content) {
      { constraints ->
        val maxWidth = constraints.maxWidth
        val unshrunk = "unshrunk"
        val firstLayout = subcompose(unshrunk, content)
        // Empty Constraints() are unbounded, so each width here is the child's natural single-line
        // width.
        val widths = firstLayout.map { it.measure(Constraints()).measuredWidth }

        val start = widths.first()
        // With only one child there is no end width, and all of the available width can go to the
        // start.
        val end = if (widths.size > 1) widths.last() else 0
        // Middle children never shrink, so their summed width is removed from the budget before
        // the addresses are sized.
        val intermediate = widths
          .filterIndexed { index, _ -> index != 0 && index != widths.lastIndex }
          .sum()
        val availableWidth = (maxWidth - intermediate).coerceAtLeast(0)

        // Only the first and last children shrink; a short one keeps its width and the other gets the rest.
        var startWidth = start
        var endWidth = end
        // Worked example with 100 px available: start 30 and end 120 give maxSize 50, so the end
        // gets 70; start and end of 80 each both get 50.
        if (availableWidth < start + end) {
          val maxSize = availableWidth / 2
          if(start < maxSize) {
            endWidth = availableWidth - start
          } else if (end < maxSize) {
            startWidth = availableWidth - end
          } else {
            startWidth = maxSize
            endWidth = maxSize
          }
        }

        val children = "remeasured"
        // A second slot id is needed because a measurable may be measured only once per pass, and
        // the first set was already measured unconstrained.
        val secondLayout = subcompose(children, content)
        val placeables = secondLayout.mapIndexed { index, measurable ->
          val width = when(index) {
            0 -> startWidth
            widths.lastIndex -> endWidth
            else -> widths[index]
          }
          // Equal min and max force an exact width, so a narrowed Text ellipsizes instead of
          // overflowing.
          measurable.measure(Constraints(minWidth = width, maxWidth = width))
        }
        // Requires at least one child, which AddressesLayout always supplies through the start
        // text.
        val minHeight = placeables.maxOf { it.measuredHeight }

        // The layout claims the full maxWidth, and each child is centred vertically within the
        // tallest child's height.
        layout(maxWidth, minHeight) {
          var xPos = 0
          placeables.forEach {
            val y = (minHeight - it.measuredHeight) / 2
            it.place(xPos, y)
            xPos += it.measuredWidth
          }
        }
      }
    }
  SubcomposeLayout(modifier, measurePolicy)
}

@Composable
@DayNightPreview
private fun Preview() {
  PreviewsLayout {
    AddressesLayout(
      start = "Zúbřina, Trafačka",
      end = "Praha 6, Nádraží Hagibor",
      intermediaryStopsCount = 5,
    )
  }
}

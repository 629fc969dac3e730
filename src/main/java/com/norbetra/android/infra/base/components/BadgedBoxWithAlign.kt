/*
 * Draws a badge over a content slot: the content fixes the size and baselines of the whole layout,
 * and the badge is placed on top of it, straddling the content's top edge at a horizontal spot
 * chosen by the align mode plus an extra offset. Both slots are wrapped in boxes with fixed layout
 * ids, which the measure policy uses to find them.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun BadgedBoxWithAlign(
    badge: @Composable BoxScope.() -> Unit,
    badgeBoxAlignMode: BadgeBoxAlignMode = BadgeBoxAlignMode.CENTER,
    horizontalOffset: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit
) {
    val measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            // Dropping minHeight lets the badge stay shorter than a minimum height imposed on the
            // whole layout; the other bounds still apply.
            val badgePlaceable = measurables.first { it.layoutId == "badge" }
                .measure(constraints.copy(minHeight = 0))

            val anchorPlaceable = measurables.first { it.layoutId == "anchor" }
                .measure(constraints)

            // Forwarding the anchor's baselines lets a parent that aligns by baseline line up on
            // the content, not on the badge.
            val baseline = anchorPlaceable[FirstBaseline]
            val lastBaseline = anchorPlaceable[LastBaseline]

            // The size is the anchor's alone, so a badge that sticks out past the top or end is
            // drawn outside the reported bounds.
            return layout(
                anchorPlaceable.width,
                anchorPlaceable.height,
                mapOf(
                    FirstBaseline to baseline,
                    LastBaseline to lastBaseline
                )
            ) {
                anchorPlaceable.placeRelative(0, 0)
                val offsetX = when (badgeBoxAlignMode) {
                    BadgeBoxAlignMode.START -> 0f
                    // Puts the badge's middle on the anchor's right edge: an anchor 40 wide with a
                    // badge 16 wide gives 40 - 8 = 32, so the badge spans 32 to 48.
                    BadgeBoxAlignMode.CENTER -> (anchorPlaceable.width - badgePlaceable.width / 2).toFloat()
                    BadgeBoxAlignMode.END -> (anchorPlaceable.width - badgePlaceable.width).toFloat()
                }

                // The Dp offset is turned into pixels with the current density, and the sum is
                // rounded to whole pixels when the badge is placed.
                val x = offsetX + horizontalOffset.toPx()
                // Badge is lifted so that its vertical center sits on the anchor's top edge
                val y = -badgePlaceable.height / 2
                // Because placeRelative is used, x is mirrored in right-to-left layouts, so END
                // and CENTER follow the layout's end edge.
                badgePlaceable.placeRelative(x.roundToInt(), y)
            }
        }
    }

    // The ids set here must match the ones the measure policy looks up, or first() throws.
    Layout(
        content = {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .layoutId("anchor")
            ) {
                content()
            }
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.layoutId("badge")
            ) {
                badge()
            }
        },
        measurePolicy = measurePolicy,
        modifier = Modifier
    )
}

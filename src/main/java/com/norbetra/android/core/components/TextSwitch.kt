/*
 * Renders a horizontal segmented switch whose labels share the available width equally, with a
 * brand-coloured indicator that slides under the selected label. The selected index is owned by
 * the caller: taps only report an index through the callback, and the indicator moves once the
 * caller passes a new index back. Drawing runs in two passes. First an inset rounded rectangle is
 * painted beneath the labels. Then, in a separate layer, the labels are painted and the full-cell
 * indicator is blended over them so that their glyphs are cut out of it.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable

// Draws the block into a separate layer so its blend modes only affect that layer's content.
private fun ContentDrawScope.drawWithLayer(block: ContentDrawScope.() -> Unit) {
    // saveLayer with null bounds opens an offscreen layer over the whole canvas. restoreToCount
    // then composites that layer back, so a blend mode applied inside it only sees what was drawn
    // after the save.
    drawContext.canvas.nativeCanvas.apply {
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}

@Composable
fun TextSwitch(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    items: List<String>,
    onSelectionChange: (Int) -> Unit
) {
    // BoxWithConstraints supplies maxWidth, which is already reduced by the 4dp padding applied
    // earlier in the modifier chain.
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.fillNeutralLightest)
            .padding(4.dp),
    ) {
        // With no items nothing is drawn beyond the rounded background, and the division below
        // never runs with a zero divisor.
        if (items.isEmpty()) return@BoxWithConstraints

        // For example, a maxWidth of 300dp with 2 items gives 150dp per item, so a selectedIndex
        // of 1 targets an offset of 150dp.
        val itemWidth = maxWidth / items.size
        // Any change of selectedIndex animates the indicator from its current offset to the new
        // target over 250ms, rather than jumping there.
        val indicatorOffset by animateDpAsState(
            targetValue = itemWidth * selectedIndex,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            label = "indicator offset"
        )

        val inactiveColor = AppTheme.colors.textInverted
        val activeColor = AppTheme.colors.fillBrand
        val radius = 10.dp

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .drawWithContent {
                    // The inner rectangle is inset by 8dp on every side of the selected cell, so a
                    // 150dp cell yields a rectangle 134dp wide.
                    val padding = 8.dp.toPx()
                    val offset = Offset(indicatorOffset.toPx() + padding, padding)
                    val indicatorSize = Size(
                        width = itemWidth.toPx() - padding * 2,
                        height = size.height - padding * 2
                    )
                    val cornerRadius = CornerRadius(radius.toPx(), radius.toPx())

                    // This rectangle is painted before the content, so it only shows through where
                    // the layered pass below leaves transparent holes.
                    drawRoundRect(
                        color = inactiveColor,
                        topLeft = offset,
                        size = indicatorSize,
                        cornerRadius = cornerRadius
                    )

                    drawWithLayer {
                        drawContent()

                        // A padding of zero makes this rectangle cover the full cell and the full
                        // row height.
                        val specialPadding = 0f
                        val specialOffset = Offset(indicatorOffset.toPx() + specialPadding, 0f)
                        val specialSize = Size(
                            width = itemWidth.toPx() - specialPadding * 2,
                            height = size.height - specialPadding * 2
                        )
                        val specialCornerRadius = CornerRadius(radius.toPx(), radius.toPx())

                        // With SrcOut the brand colour remains only where the labels drew nothing,
                        // so the glyphs become holes. Through those holes the inverted-colour
                        // rectangle underneath shows wherever the two overlap.
                        drawRoundRect(
                            color = activeColor,
                            topLeft = specialOffset,
                            size = specialSize,
                            cornerRadius = specialCornerRadius,
                            blendMode = BlendMode.SrcOut
                        )
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each label box takes exactly one item width and is exposed to accessibility as a
            // tab, marked selected only when its index matches selectedIndex.
            items.forEachIndexed { index, label ->
                Box(
                    modifier = Modifier
                        .width(itemWidth)
                        .semantics {
                            role = Role.Tab
                            selected = index == selectedIndex
                        }
                        .noRippleClickable { onSelectionChange(index) },
                    contentAlignment = Alignment.Center
                ) {

                    // Labels outside the indicator keep this secondary colour, because the blend
                    // only alters pixels inside the indicator rectangle.
                    Text(
                        text = label,
                        style = AppTheme.typography.normalBolder,
                        color = AppTheme.colors.textSecondary,
                        modifier = Modifier.padding(vertical = 10.dp)
                    )
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun TextSwitchPreview() {
    // The preview holds the index in local state and writes each reported selection back to it,
    // which is the round trip a caller must provide.
    var selectedIndex by remember { mutableStateOf(0) }
    TextSwitch(
        selectedIndex = selectedIndex,
        items = listOf("Osobní", "Business"),
        onSelectionChange = { selectedIndex = it },
        modifier = Modifier.padding(end = 8.dp)
    )
}

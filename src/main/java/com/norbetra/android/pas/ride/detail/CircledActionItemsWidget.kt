/*
 * Lays out a row on the ride detail screen: a driver card, then one tappable circular action per
 * item, all sharing the row width equally. Each action draws an icon in a filled circle, an
 * optional info pill at the bottom, an optional count pill at the top end and a centred caption
 * underneath. Taps are caught by the whole column, but the ripple is drawn only inside the circle;
 * the two are linked by one shared interaction source. Screen readers hear each action as a single
 * button with one combined label.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun CircledActionItemsWidget(
    driverWidgetData: DriverWidgetData,
    items: List<CircledActionItemData>,
) {
    // Max intrinsic height makes the row as tall as its tallest child, so the driver card's
    // fillMaxHeight stretches it to match the action columns.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The driver card gets the same weight as each item. With two items, each of the three
        // children gets a third of the width left after the 16dp side padding; with an empty list,
        // the card takes the whole width.
        DriverWidget(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            data = driverWidgetData,
        )
        for (item in items) {
            CircledItemWidget(
                modifier = Modifier.weight(1f),
                data = item,
            )
        }
    }
}

@Composable
private fun CircledItemWidget(
    modifier: Modifier = Modifier,
    data: CircledActionItemData,
) {
    // One remembered source feeds both the column's clickable, which has its indication turned
    // off, and the Icon's indication. A tap anywhere in the column therefore ripples only inside
    // the clipped circle.
    val interactionSource = remember { MutableInteractionSource() }
    val a11yCountBadge = data.countBadge
    val a11yCountBadgeLabel = data.countBadgeAccessibilityLabel
    val a11yInfoBadge = data.badgeInfoText
    // Single accessibility label combining the description and both badges
    val contentDescription = buildString {
        // Newlines become spaces so a wrapped caption is read as one phrase. For example,
        // "Call\ndriver" with count 2 and info "New" is read as "Call driver, 2, New".
        append(data.description.replace("\n", " "))
        // When a count label is set, it replaces the bare number, so the count is never read
        // twice.
        if (a11yCountBadgeLabel != null) {
            append(", $a11yCountBadgeLabel")
        } else if (a11yCountBadge != null) {
            append(", $a11yCountBadge")
        }
        if (a11yInfoBadge != null) {
            append(", $a11yInfoBadge")
        }
    }
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = data.onClick,
            )
            .clearAndSetSemantics {
                // Clearing the child semantics stops the caption and badge texts from being read a
                // second time on top of this merged label.
                this.contentDescription = contentDescription
                role = Role.Button
                // Returning true reports the accessibility click as handled.
                onClick { data.onClick(); true }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            // The bottom padding is applied before the background, so an 8dp gap sits under the
            // 56dp circle. The inner 14dp padding leaves 28dp for the glyph. Clipping before the
            // indication keeps the ripple round.
            Icon(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .background(
                        color = AppTheme.colors.fillBrandInverted,
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .indication(
                        interactionSource = interactionSource,
                        indication = ripple(),
                    )
                    .size(56.dp)
                    .padding(14.dp),
                imageVector = data.imageVector,
                contentDescription = null,
                tint = AppTheme.colors.fillBrand,
            )

            // The pill aligns to the Box's bottom centre, inside the 8dp gap, so it overlaps the
            // lower edge of the circle.
            if (data.badgeInfoText != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(
                            color = AppTheme.colors.fillAccentGreen,
                            shape = CircleShape,
                        )
                        .padding(horizontal = 6.dp, vertical = 1.dp)
                ) {
                    Text(
                        text = data.badgeInfoText,
                        style = AppTheme.typography.xSmallBolder,
                        color = AppTheme.colors.textInverted,
                    )
                }
            }

            // The outer surfaceLight box adds a 2dp ring that separates the count from the circle.
            data.countBadge?.let { count ->
                val shape = RoundedCornerShape(percent = 50)
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .background(
                            color = AppTheme.colors.surfaceLight,
                            shape = shape,
                        )
                        .padding(2.dp)
                ) {
                    // The 16dp minimum keeps a single digit round; longer counts stretch into a
                    // pill because the corners are 50% of the height.
                    Box(
                        modifier = Modifier
                            .defaultMinSize(16.dp, 16.dp)
                            .background(
                                color = AppTheme.colors.fillError,
                                shape = shape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // With a single line, large counts widen the pill instead of wrapping.
                        Text(
                            modifier = Modifier.padding(horizontal = 4.dp),
                            text = count.toString(),
                            style = AppTheme.typography.xSmallBolder,
                            color = AppTheme.colors.textInverted,
                            maxLines = 1,
                        )
                    }
                }
            }
        }

        Space(8.dp)

        Text(
            text = data.description,
            style = AppTheme.typography.small,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewNew() {
    AppTheme {
    }
}

@DayNightPreview
@Composable
private fun PreviewInfo() {
    AppTheme {
    }
}

/*
 * Draws one chat message bubble with a timestamp and an optional seen-check icon. The timestamp
 * sits beside the last text line when it fits, and on its own row below the text when it doesn't.
 * MessageItem reads the size of its own text and timestamp through onTextLayout callbacks and
 * keeps them in remembered state. On the next composition it uses them to pick the bottom padding
 * and the minimum bubble width. Helpers keyed on direction choose side padding, alignment and
 * background, and the seen-check helpers choose whether an icon shows, which one, and its tint.
 */
package com.norbetra.android.core.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgHtmlView
import com.norbetra.android.core.icons.Check
import com.norbetra.android.core.icons.DoubleCheck
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.toPx
import com.norbetra.android.open_api.generated.models.MessageDirection

/**
 * All measured values start at zero, so the first pass lays out as if the timestamp fits. The
 * layout settles only after the callbacks write real sizes and trigger recomposition.
 */
@Composable
fun MessageItem(
    text: String,
    timestamp: String,
    direction: MessageDirection,
    seenCheckVariant: SeenCheckVariant,
    messageItemMaxWidthPx: Int,
    doubleBottomPadding: Boolean,
) {
    // Text width with timestamp width
    // "X" is message layout's right boundary
    // |This is lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasel|
    // |lus nec lorem id nisi porta lobortis. Nullam gravida purus diam,|
    // |et dictum felis venenatis efficitur. Aene|an leo et mauris rhoncus,|
    // |eu lacinia erat vestibulum. Aenean nec lorem| x
    // |justo. Nunc augue metus, commodo at maximus non, Staff Corp 12:34|
    //
    // We want it to look like:
    // |This is lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasel|
    // |lus nec lorem id nisi porta lobortis. Nullam gravida purus diam,|
    // |et dictum felis venenatis efficitur. Aene|an leo et mauris rhoncus,|
    // |eu lacinia erat vestibulum. Aenean nec lorem justo.| x
    // |Nunc augue metus, commodo at maximus non, Staff Corp 12:34|

    // We will store right boundary position over all lines as maxLineRightPx and
    // right boundary position on last line as lastLineRightPx.
    var lastLineRightPx by remember { mutableStateOf(0f) }
    // The widest right edge of any text line, used to set the bubble's minimum width.
    var maxLineRightPx by remember { mutableStateOf(0f) }
    // The laid-out size of the timestamp Text. Its width goes into the fit check and the minimum
    // width, and its height into the extra bottom padding when the timestamp wraps.
    var textSize by remember { mutableStateOf(IntSize.Zero) }

    // Variables
    val messagePadding = 12.dp
    val messageHorizontalPadding = 8.dp
    val messageLineBreakPadding = 2.dp
    val iconSpacing = 2.dp
    val iconSize = 16.dp
    val doubleCheckBottomSpacing = 16.dp
    // The same flag reserves the icon's width here and decides below whether the icon is drawn, so
    // the two always agree.
    val showIconMargin = seenCheckVariant.showSeenCheck()
    // For example, with a check shown the reserved width is 16dp + 2dp = 18dp.
    val iconMargin = when (showIconMargin) {
        true -> iconSize + iconSpacing
        false -> 0.dp
    }

    // A11y description
    val seenAccessibilityDescription = when (direction) {
        // The "read" wording is used only for the owner's messages with a double check. Single
        // check and NONE share the plain wording.
        MessageDirection.FROM_OWNER -> {
            if (seenCheckVariant == SeenCheckVariant.DOUBLE_CHECK) {
                stringResource(R.string.accessibility_chat_your_message_read, text, timestamp)
            } else {
                stringResource(R.string.accessibility_chat_your_message, text, timestamp)
            }
        }
        MessageDirection.TO_OWNER -> stringResource(R.string.accessibility_chat_driver_message, text, timestamp)
    }

    // Convert dp values to px to be comparable with messageItemMaxWidthPx
    val startPadding = direction.startPadding()
    val endPadding = direction.endPadding()
    val fitOnSingleLine = (lastLineRightPx + textSize.width +
            startPadding.toPx() + iconMargin.toPx() + endPadding.toPx()
            + messageHorizontalPadding.toPx() + 2 * messagePadding.toPx()) <=
            messageItemMaxWidthPx

    // The outer box keeps 64dp clear on the side away from the sender, leaving the bubble free to
    // align inside the rest.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = startPadding, end = endPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding is applied before clip and background, so it is spacing outside the
        // coloured shape. The final padding(messagePadding) is inside it. The minimum width adds
        // the widest line, an 8dp gap, the timestamp width, both 12dp paddings and the icon
        // margin.
        Box(
            modifier = Modifier
                .align(messageAlignment(direction))
                .padding(
                    bottom = when (doubleBottomPadding) {
                        true -> doubleCheckBottomSpacing
                        false -> messageHorizontalPadding
                    }
                )
                .clip(RoundedCornerShape(messageHorizontalPadding))
                .background(background(direction = direction))
                .clearAndSetSemantics {
                    // Clearing the child semantics makes a screen reader announce the bubble as
                    // this single description instead of its text, timestamp and icon separately.
                    contentDescription = seenAccessibilityDescription
                }
                .widthIn(
                    min = maxLineRightPx.toInt().toDp() + messageHorizontalPadding +
                            textSize.width.toDp() + messagePadding + iconMargin + messagePadding
                )
                .padding(messagePadding)
        ) {
            SelectionContainer {
                // When the timestamp doesn't fit, the text reserves timestamp height + 2dp below
                // itself, so the bottom-aligned timestamp row moves under the last line instead of
                // overlapping it.
                LtgHtmlView(
                    html = text,
                    modifier = Modifier
                        .padding(
                            bottom = when (fitOnSingleLine) {
                                // No reserved space is needed here, because the timestamp row
                                // overlays the end of the last line.
                                true -> 0.dp
                                false -> textSize.height.toDp() + messageLineBreakPadding
                            }
                        ),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal,
                    onTextLayout = { textLayoutResult ->
                        (0 until textLayoutResult.lineCount)
                            .maxOfOrNull { textLayoutResult.getLineRight(it) }
                            ?.let { maxLineRightPx = it }
                        lastLineRightPx = textLayoutResult.getLineRight(textLayoutResult.lineCount - 1)
                    }
                )
            }
            // The row is pinned to the bubble's bottom-end corner, so it lands beside or under the
            // last line depending on the text's bottom padding.
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.spacedBy(iconSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // Writing the size into state makes MessageItem recompute the fit and the width
                // with the real timestamp size.
                Text(
                    text = timestamp,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.xSmall,
                    onTextLayout = { textSize = it.size }
                )
                // seenIcon returns null only for NONE, and this check already excludes that case.
                if (showIconMargin) {
                    seenIcon(variant = seenCheckVariant)?.let { icon ->
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = seenColor(variant = seenCheckVariant),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Own messages are indented 64dp from the start and messages to the owner are not, which pushes
 * the two kinds of bubble toward opposite sides.
 */
@Composable
fun MessageDirection.startPadding(): Dp {
    return when (this) {
        MessageDirection.FROM_OWNER -> 64.dp
        MessageDirection.TO_OWNER -> 0.dp
    }
}

/**
 * This mirrors startPadding, so each direction keeps a 64dp gap on exactly one side.
 */
@Composable
fun MessageDirection.endPadding(): Dp {
    return when (this) {
        MessageDirection.FROM_OWNER -> 0.dp
        MessageDirection.TO_OWNER -> 64.dp
    }
}

/**
 * Own messages are aligned to the end side and messages to the owner to the start side.
 */
@Composable
private fun messageAlignment(direction: MessageDirection): Alignment {
    return when (direction) {
        MessageDirection.FROM_OWNER -> Alignment.TopEnd
        MessageDirection.TO_OWNER -> Alignment.TopStart
    }
}

/**
 * True for both check variants and false only for NONE. It controls both the reserved icon width
 * and whether the icon is drawn.
 */
private fun SeenCheckVariant.showSeenCheck(): Boolean {
    return when (this) {
        SeenCheckVariant.DOUBLE_CHECK -> true
        SeenCheckVariant.NONE -> false
        SeenCheckVariant.SINGLE_CHECK -> true
    }
}

/**
 * Returns an icon for each check variant and null for NONE.
 */
private fun seenIcon(variant: SeenCheckVariant): ImageVector? {
    return when (variant) {
        SeenCheckVariant.DOUBLE_CHECK -> LtgIcons.DoubleCheck
        SeenCheckVariant.SINGLE_CHECK -> LtgIcons.Check
        SeenCheckVariant.NONE -> null
    }
}

/**
 * Only a double check gets the brand tint. Single check and NONE share the secondary tint.
 */
@Composable
private fun seenColor(variant: SeenCheckVariant): Color {
    return when (variant) {
        SeenCheckVariant.DOUBLE_CHECK -> AppTheme.colors.iconBrand
        SeenCheckVariant.SINGLE_CHECK -> AppTheme.colors.iconSecondary
        SeenCheckVariant.NONE -> AppTheme.colors.iconSecondary
    }
}

/**
 * Each direction gets its own bubble fill, so own and received messages look different.
 */
@Composable
private fun background(direction: MessageDirection): Color {
    return when (direction) {
        MessageDirection.FROM_OWNER -> AppTheme.colors.fillBrandInverted
        MessageDirection.TO_OWNER -> AppTheme.colors.fillNeutralLightest
    }
}

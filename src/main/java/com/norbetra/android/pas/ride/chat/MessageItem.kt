/*
 * Draws one chat message bubble and decides whether the timestamp and optional seen-check icon sit
 * beside the last text line or on their own row below the text. The HTML text and the timestamp
 * report their measured sizes through onTextLayout callbacks into remembered state. Each report
 * recomposes the bubble with an updated fit decision, minimum width and bottom padding. Extensions
 * on MessageDirection choose the side inset, alignment and background, and extensions on
 * SeenCheckVariant choose whether an icon shows, which icon, and its tint.
 */
package com.norbetra.android.pas.ride.chat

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.LtgHtmlView
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.check
import com.norbetra.android.core.icons.doubleCheck
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.utils.toPx
import com.norbetra.android.open_api.generated.models.MessageDirection

/**
 * maxWidthPx is the pixel width the whole item, including its direction insets, may take; the fit
 * check compares its summed pixel widths against it.
 */
@Composable
internal fun MessageItem(
    text: String,
    timestamp: String,
    direction: MessageDirection,
    seenCheckVariant: SeenCheckVariant,
    maxWidthPx: Int,
    showTail: Boolean,
) {
    // Right edge of the last text line in pixels. It stays 0 until the first text layout, so the
    // first pass treats the timestamp as fitting.
    var lastLineWidth by remember { mutableStateOf(0f) }
    var longestLineWidth by remember { mutableStateOf(0f) }
    // Stays IntSize.Zero until the timestamp Text reports its layout, so no space is reserved for
    // it before then.
    var timestampTextSize by remember { mutableStateOf(IntSize.Zero) }
    val horizontalPadding = 12.dp
    val timestampStartPadding = 8.dp
    val timestampTextTopPadding = 2.dp
    val seenCheckIconSpacing = 2.dp
    val seenCheckSize = 16.dp
    val shouldShowSeenCheck = seenCheckVariant.showSeenCheck()
    // Includes the spacing because the Row's spacedBy places that gap between the timestamp and
    // the icon only when the icon is present.
    val seenCheckWidth = if (shouldShowSeenCheck) seenCheckSize + seenCheckIconSpacing else 0.dp
    val startPadding = direction.startPadding()
    val endPadding = direction.endPadding()

    // Whether the timestamp (and seen check) fits next to the last text line instead of below it
    val timeAsWellAsTextFitsOnLastLine =
        lastLineWidth + timestampTextSize.width +
                startPadding.toPx() + seenCheckWidth.toPx() + endPadding.toPx() +
                timestampStartPadding.toPx() + 2 * horizontalPadding.toPx() <= maxWidthPx

    // Worked fit check at one pixel per dp for FROM_OWNER with a check shown: a last line of 200
    // plus a timestamp of 40, plus 64 start, 18 check, 0 end, 8 timestamp gap and 24 bubble
    // padding gives 354. So the timestamp stays on the last line only if maxWidthPx is at least
    // 354.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = startPadding,
                end = endPadding
            )
    ) {
        // The minimum width keeps the bubble wide enough for the last line, the gap, the
        // timestamp, the icon and both paddings. A short message still leaves room for the
        // overlaid timestamp row.
        Box(
            modifier = Modifier
                .align(direction.messageAlignment())
                .padding(bottom = if (showTail) 16.dp else 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(direction.background())
                .widthIn(
                    min = lastLineWidth.toInt().toDp()
                            + timestampStartPadding
                            + timestampTextSize.width.toDp()
                            + horizontalPadding
                            + seenCheckWidth
                            + horizontalPadding
                )
                .padding(horizontalPadding)
        ) {
            SelectionContainer {
                // When the timestamp does not fit, the bottom padding reserves the timestamp
                // height plus 2dp below the text. The Row anchored at the bottom end then lands in
                // that space instead of over the text.
                LtgHtmlView(
                    text = text,
                    style = AppTheme.typography.normal,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(
                            bottom =
                                if (timeAsWellAsTextFitsOnLastLine) 0.dp
                                else timestampTextSize.height.toDp() + timestampTextTopPadding
                        ),
                    onTextLayout = { layout ->
                        (0..<layout.lineCount).maxOfOrNull { line ->
                            layout.getLineRight(line)
                        }?.let { longestLineWidth = it }
                        lastLineWidth = layout.getLineRight(layout.lineCount - 1)
                    }
                )
            }

            // Anchored to the bubble's bottom end, so it overlaps the last text line's trailing
            // space when the fit check passes.
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.spacedBy(seenCheckIconSpacing),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = timestamp,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.xSmall,
                    onTextLayout = {
                        timestampTextSize = it.size
                    }
                )

                if (shouldShowSeenCheck) {
                    // seenIcon returns null only for NONE, which shouldShowSeenCheck already
                    // excludes here.
                    seenCheckVariant.seenIcon()?.let { icon ->
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(seenCheckSize),
                            tint = seenCheckVariant.seenColor()
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MessageDirection.background(): Color = when (this) {
    MessageDirection.FROM_OWNER -> AppTheme.colors.fillBrandInverted
    MessageDirection.TO_OWNER -> AppTheme.colors.fillNeutralLightest
}

@Composable
fun MessageDirection.startPadding(): Dp = when (this) {
    MessageDirection.FROM_OWNER -> 64.dp
    MessageDirection.TO_OWNER -> 0.dp
}

@Composable
fun MessageDirection.endPadding(): Dp = when (this) {
    MessageDirection.FROM_OWNER -> 0.dp
    MessageDirection.TO_OWNER -> 64.dp
}

@Composable
private fun MessageDirection.messageAlignment(): Alignment = when (this) {
    MessageDirection.FROM_OWNER -> Alignment.TopEnd
    MessageDirection.TO_OWNER -> Alignment.TopStart
}

/**
 * Decides whether the icon's width and spacing count in the layout sums.
 */
private fun SeenCheckVariant.showSeenCheck(): Boolean = when (this) {
    SeenCheckVariant.NONE -> false
    SeenCheckVariant.DOUBLE_CHECK, SeenCheckVariant.SINGLE_CHECK -> true
}

private fun SeenCheckVariant.seenIcon(): ImageVector? = when (this) {
    SeenCheckVariant.NONE -> null
    SeenCheckVariant.DOUBLE_CHECK -> LtgIcons.doubleCheck
    SeenCheckVariant.SINGLE_CHECK -> LtgIcons.check
}

@Composable
private fun SeenCheckVariant.seenColor(): Color = when (this) {
    SeenCheckVariant.NONE, SeenCheckVariant.SINGLE_CHECK -> AppTheme.colors.iconSecondary
    SeenCheckVariant.DOUBLE_CHECK -> AppTheme.colors.iconBrand
}

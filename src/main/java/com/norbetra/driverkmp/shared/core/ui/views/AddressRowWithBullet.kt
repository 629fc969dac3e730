/*
 * Draws one row of a vertical address timeline: a narrow canvas with a circle bullet and connector
 * lines, beside one line of text. AddressRowWithBullet picks spacing, colours and typography from
 * the BulletPosition and passes a drawing lambda to VerticalLineBullet. VerticalLineBullet places
 * lines with calculateOffsets and draws them with drawVerticalLine, around that bullet. Each line
 * runs to a canvas edge, so stacked TOP, MIDDLE and BOTTOM rows join into one line.
 */
package com.norbetra.driverkmp.shared.core.ui.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space

/**
 * Composable allowing to lay out [Text] with [DrawScope] at its side
 * and accepts [BulletPosition] parameter, which defines how the bullet(s) and how the [Text]
 * should be displayed.
 */
@Composable
fun AddressRowWithBullet(
    position: BulletPosition,
    text: String,
) {
    val lineWidth = 2.dp
    val bulletSize = 10.dp
    val lineColor = AppTheme.colors.iconTertiary

    // Gap between the bullet's edge and each line: 2dp around the 5dp MIDDLE dot, 4dp around the
    // 10dp end circles.
    val lineSpace = when (position) {
        BulletPosition.TOP -> 4.dp
        BulletPosition.MIDDLE -> 2.dp
        BulletPosition.BOTTOM -> 4.dp
    }
    val textColor = when (position) {
        BulletPosition.TOP -> AppTheme.colors.textPrimary
        BulletPosition.MIDDLE -> AppTheme.colors.textSecondary
        BulletPosition.BOTTOM -> AppTheme.colors.textPrimary
    }
    val textStyle = when (position) {
        BulletPosition.TOP -> AppTheme.typography.normal
        BulletPosition.MIDDLE -> AppTheme.typography.smallBolder
        BulletPosition.BOTTOM -> AppTheme.typography.normal
    }

    // IntrinsicSize.Min fixes the row height to the text's height, giving fillMaxHeight on the
    // canvas a bounded height so the lines reach both row edges.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VerticalLineBullet(
            modifier = Modifier.fillMaxHeight(),
            position = position,
            lineColor = lineColor,
            lineWidth = lineWidth,
            bulletSize = bulletSize,
            canvasWidth = bulletSize,
            lineSpace = lineSpace,
            bulletContent = {
                when (position) {
                    // MIDDLE is a filled dot 5dp across, TOP a 10dp outline ring, and BOTTOM a
                    // filled 10dp disc.
                    BulletPosition.MIDDLE -> circleBullet(this, bulletSize, lineColor, filled = true, diameter = bulletSize / 2)
                    BulletPosition.TOP -> circleBullet(this, bulletSize, lineColor, filled = false)
                    BulletPosition.BOTTOM -> circleBullet(this, bulletSize, lineColor, filled = true)
                }
            }
        )

        Space(16.dp)
        // softWrap false with maxLines 1 keeps every row one line high and ends long addresses
        // with an ellipsis.
        Text(
            modifier = Modifier.padding(vertical = 2.dp),
            text = text,
            style = textStyle,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

private fun rectBullet(
    scope: DrawScope,
    width: Dp,
    color: Color,
    style: DrawStyle
) {
    // A stroke is centred on the outline, so the side shrinks by the stroke width: a 10dp square
    // with a 2dp stroke keeps its outer edge at 10dp, not 12dp.
    val rectSize = when (style) {
        Fill -> with(scope) { width.toPx() }
        is Stroke -> with(scope) { width.toPx() } - style.width
    }
    scope.drawRoundRect(
        color = color,
        topLeft = Offset(
            scope.center.x - rectSize / 2,
            scope.center.y - rectSize / 2
        ),
        size = Size(rectSize, rectSize),
        cornerRadius = CornerRadius(with(scope) { 2.dp.toPx() }),
        style = style
    )
}

private fun circleBullet(
    scope: DrawScope,
    bulletSize: Dp,
    color: Color,
    filled: Boolean,
    diameter: Dp = bulletSize
) {
    // Drawn around the DrawScope centre with radius half the diameter, 2.5dp for MIDDLE; the TOP
    // ring's 2dp stroke straddles its 5dp radius, reaching 6dp.
    scope.drawCircle(
        color = color,
        radius = with(scope) { diameter.toPx() } / 2,
        style = when (filled) {
            true -> Fill
            else -> Stroke(width = with(scope) { 2.dp.toPx() })
        }
    )
}

@Composable
fun VerticalLineBullet(
    modifier: Modifier,
    position: BulletPosition,
    lineColor: Color,
    lineWidth: Dp,
    bulletSize: Dp,
    canvasWidth: Dp = bulletSize * 2,
    lineSpace: Dp,
    bulletContent: DrawScope.(position: BulletPosition) -> Unit,
) {
    // Only the width is set here; the height comes from the caller's modifier, the row's full
    // height in AddressRowWithBullet.
    Canvas(modifier.width(canvasWidth)) {
        // TOP gets only the lower line (BELLOW) and BOTTOM only the upper, so the chain starts and
        // ends at its first and last bullets.
        if (position == BulletPosition.TOP || position == BulletPosition.MIDDLE) {
            drawVerticalLine(this, lineColor, lineWidth, calculateOffsets(this, LinePosition.BELLOW, lineSpace, bulletSize))
        }
        bulletContent(position)

        if (position == BulletPosition.BOTTOM || position == BulletPosition.MIDDLE) {
            drawVerticalLine(this, lineColor, lineWidth, calculateOffsets(this, LinePosition.ABOVE, lineSpace, bulletSize))
        }

    }
}

private fun drawVerticalLine(
    scope: DrawScope,
    color: Color,
    lineWidth: Dp,
    points: Pair<Offset, Offset>
) {
    // Round caps extend half the strokeWidth past each endpoint, 1dp for the 2dp lines used here.
    scope.drawLine(
        color = color,
        start = points.first,
        end = points.second,
        strokeWidth = with(scope) { lineWidth.toPx() },
        cap = StrokeCap.Round,
    )
}

private fun calculateOffsets(
    scope: DrawScope,
    position: LinePosition,
    lineSpace: Dp,
    bulletSize: Dp
): Pair<Offset, Offset> {
    val centerX = scope.size.width / 2
    val centerY = scope.size.height / 2

    // With bulletSize 10dp and lineSpace 4dp, gap is 9dp; after the 1dp shift ABOVE ends at
    // centerY-8dp and BELLOW starts at centerY+8dp, and each end cap adds 1dp toward the bullet.
    val gap = bulletSize / 2 + lineSpace
    val gapPx = with(scope) { gap.toPx() }

    return when (position) {
        LinePosition.ABOVE -> {
            Pair(
                first = Offset(x = centerX, y = 0f),
                second = Offset(x = centerX, y = centerY - gapPx + with(scope) { 1.dp.toPx() })
            )
        }

        LinePosition.BELLOW -> {
            Pair(
                first = Offset(x = centerX, y = centerY + gapPx  - with(scope) { 1.dp.toPx() }),
                second = Offset(x = centerX, y = scope.size.height)
            )
        }
    }
}

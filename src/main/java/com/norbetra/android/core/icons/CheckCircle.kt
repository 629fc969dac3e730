/*
 * Builds a check-in-a-ring icon as a cached 24 by 24 ImageVector: the first read of
 * LtgIcons.CheckCircle runs the builder and stores the result in checkCircleCache, and later reads
 * return it. All three shapes share one path with the default non-zero fill: a check mark, an
 * outer circle and an inner circle. The two circles wind in opposite directions, so only the band
 * between them is filled.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var checkCircleCache: ImageVector? = null

val LtgIcons.CheckCircle: ImageVector
    get() {
        checkCircleCache?.let { return it }
        return ImageVector.Builder(
            name = "CheckCircle",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The check lies wholly inside the inner circle, where the two circles' windings
            // cancel to zero. Its own winding therefore makes it filled whichever way it turns.
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null) {
                // M10.6 13.8L8.45 11.65c-.183-.183-.417-.275-.7-.275s-.517.092-.7.275
                // c-.183.183-.275.417-.275.7 0 .283.092.517.275.7l2.85 2.85c.2.2.433.3.7.3
                // .267 0 .5-.1.7-.3l5.65-5.65c.183-.183.275-.417.275-.7 0-.283-.092-.517
                // -.275-.7-.183-.183-.417-.275-.7-.275-.283 0-.517.092-.7.275L10.6 13.8Z
                moveTo(10.6f, 13.8f)
                // From the inner corner (10.6, 13.8) the outline goes up-left along the short arm,
                // rounds its end around (7.05, 12.35) and drops to the bottom at (10.6, 16.2).
                lineTo(8.45f, 11.65f)
                curveTo(8.267f, 11.467f, 8.033f, 11.375f, 7.75f, 11.375f)
                curveTo(7.467f, 11.375f, 7.233f, 11.467f, 7.05f, 11.65f)
                curveTo(6.867f, 11.833f, 6.775f, 12.067f, 6.775f, 12.35f)
                curveTo(6.775f, 12.633f, 6.867f, 12.867f, 7.05f, 13.05f)
                lineTo(9.9f, 15.9f)
                curveTo(10.1f, 16.1f, 10.333f, 16.2f, 10.6f, 16.2f)
                curveTo(10.867f, 16.2f, 11.1f, 16.1f, 11.3f, 15.9f)
                // The long arm rises to (16.95, 10.25), rounds off near (17.225, 9.55) and then
                // returns to the inner corner.
                lineTo(16.95f, 10.25f)
                curveTo(17.133f, 10.067f, 17.225f, 9.833f, 17.225f, 9.55f)
                curveTo(17.225f, 9.267f, 17.133f, 9.033f, 16.95f, 8.85f)
                curveTo(16.767f, 8.667f, 16.533f, 8.575f, 16.25f, 8.575f)
                curveTo(15.967f, 8.575f, 15.733f, 8.667f, 15.55f, 8.85f)
                lineTo(10.6f, 13.8f)
                close()
                // M12 22c-1.383 0-2.683-.263-3.9-.788c-1.217-.524-2.275-1.237-3.175-2.137
                // c-.9-.9-1.612-1.958-2.138-3.175C2.263 14.683 2 13.383 2 12s.263-2.683.787
                // -3.9C3.313 6.883 4.025 5.825 4.925 4.925c.9-.9 1.958-1.612 3.175-2.138
                // C9.317 2.263 10.617 2 12 2s2.683.263 3.9.787c1.217.526 2.275 1.238 3.175
                // 2.138c.9.9 1.613 1.958 2.137 3.175C21.737 9.317 22 10.617 22 12s-.263
                // 2.683-.788 3.9c-.524 1.217-1.237 2.275-2.137 3.175c-.9.9-1.958 1.613
                // -3.175 2.137C14.683 21.737 13.383 22 12 22Zm0-2c2.233 0 4.125-.775
                // 5.675-2.325C19.225 16.125 20 14.233 20 12s-.775-4.125-2.325-5.675
                // C16.125 4.775 14.233 4 12 4s-4.125.775-5.675 2.325C4.775 7.875 4 9.767
                // 4 12s.775 4.125 2.325 5.675C7.875 19.225 9.767 20 12 20Z
                moveTo(12f, 22f)
                // This is the outer circle, of radius 10 about (12, 12), drawn as eight cubic
                // curves. It starts at the bottom point and heads left first, which is clockwise
                // on screen, where y grows downward.
                curveTo(10.617f, 22f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2f, 13.383f, 2f, 12f)
                curveTo(2f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2f, 12f, 2f)
                curveTo(13.383f, 2f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22f, 10.617f, 22f, 12f)
                curveTo(22f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22f, 12f, 22f)
                close()
                // This is the inner circle, of radius 8, which also starts at the bottom but heads
                // right first, so it turns counterclockwise. Together with the outer circle it
                // leaves a ring 2 units thick.
                moveTo(12f, 20f)
                curveTo(14.233f, 20f, 16.125f, 19.225f, 17.675f, 17.675f)
                curveTo(19.225f, 16.125f, 20f, 14.233f, 20f, 12f)
                curveTo(20f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                curveTo(16.125f, 4.775f, 14.233f, 4f, 12f, 4f)
                curveTo(9.767f, 4f, 7.875f, 4.775f, 6.325f, 6.325f)
                curveTo(4.775f, 7.875f, 4f, 9.767f, 4f, 12f)
                curveTo(4f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                curveTo(7.875f, 19.225f, 9.767f, 20f, 12f, 20f)
                close()
            }
        }.build().also { checkCircleCache = it }
    }

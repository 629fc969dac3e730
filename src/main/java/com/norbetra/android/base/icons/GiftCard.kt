/*
 * Builds a 24 by 24 filled vector icon on the first read of the GiftCard extension property,
 * stores it in a private top-level field and returns that instance on later reads. One NonZero
 * path draws a card outline with two lobes on top. Four more contours, wound the other way, cut
 * out a bottom strip, the upper interior and the centre of each lobe.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

val LtgIcons.GiftCard: ImageVector
    get() {
        // Returns the cached icon. The !! is required because a mutable top-level property is not
        // smart-cast after the null check.
        if (_giftCard != null) {
            return _giftCard!!
        }
        // With the viewport equal to the default size, one unit is one dp at 24.dp. The card body
        // spans x 2 to 22 and y 6 to 21.
        _giftCard = ImageVector.Builder(
            name = "GiftCard",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Strip from x 4 to 20 and y 17 to 19, wound against the outline that follows.
                // NonZero winding does not depend on subpath order, so the strip is still a gap.
                // This leaves a filled band from y 14 to 17 and a 2-unit bottom border.
                moveTo(4.0f, 17.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(4.0f)
                close()
                // Outline, clockwise on screen: along the top to x 6.2, up over two lobes meeting
                // in a dip at (12, 4), and down to (17.8, 6). It then goes round the body with
                // radius-2 corners.
                moveTo(4.0f, 6.0f)
                horizontalLineTo(6.2f)
                curveTo(6.117f, 5.85f, 6.063f, 5.692f, 6.037f, 5.525f)
                curveTo(6.012f, 5.358f, 6.0f, 5.183f, 6.0f, 5.0f)
                curveTo(6.0f, 4.167f, 6.292f, 3.458f, 6.875f, 2.875f)
                curveTo(7.458f, 2.292f, 8.167f, 2.0f, 9.0f, 2.0f)
                curveTo(9.5f, 2.0f, 9.962f, 2.129f, 10.387f, 2.388f)
                curveTo(10.813f, 2.646f, 11.183f, 2.967f, 11.5f, 3.35f)
                lineTo(12.0f, 4.0f)
                lineTo(12.5f, 3.35f)
                curveTo(12.8f, 2.95f, 13.167f, 2.625f, 13.6f, 2.375f)
                curveTo(14.033f, 2.125f, 14.5f, 2.0f, 15.0f, 2.0f)
                curveTo(15.833f, 2.0f, 16.542f, 2.292f, 17.125f, 2.875f)
                curveTo(17.708f, 3.458f, 18.0f, 4.167f, 18.0f, 5.0f)
                curveTo(18.0f, 5.183f, 17.987f, 5.358f, 17.962f, 5.525f)
                curveTo(17.938f, 5.692f, 17.883f, 5.85f, 17.8f, 6.0f)
                horizontalLineTo(20.0f)
                curveTo(20.55f, 6.0f, 21.021f, 6.196f, 21.413f, 6.588f)
                curveTo(21.804f, 6.979f, 22.0f, 7.45f, 22.0f, 8.0f)
                verticalLineTo(19.0f)
                curveTo(22.0f, 19.55f, 21.804f, 20.021f, 21.413f, 20.413f)
                curveTo(21.021f, 20.804f, 20.55f, 21.0f, 20.0f, 21.0f)
                horizontalLineTo(4.0f)
                curveTo(3.45f, 21.0f, 2.979f, 20.804f, 2.588f, 20.413f)
                curveTo(2.196f, 20.021f, 2.0f, 19.55f, 2.0f, 19.0f)
                verticalLineTo(8.0f)
                curveTo(2.0f, 7.45f, 2.196f, 6.979f, 2.588f, 6.588f)
                curveTo(2.979f, 6.196f, 3.45f, 6.0f, 4.0f, 6.0f)
                close()
                // Upper interior hole, from x 4 to 20 and y 8 to 14. Its top edge rises to an apex
                // at (12, 7.4) between two filled tails. The tails slant from the top border down
                // to rounded ends near y 11.6, reaching x 16.6 on the right and 7.4 on the left.
                moveTo(4.0f, 14.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(14.9f)
                lineTo(16.4f, 10.05f)
                curveTo(16.567f, 10.283f, 16.633f, 10.529f, 16.6f, 10.788f)
                curveTo(16.567f, 11.046f, 16.433f, 11.258f, 16.2f, 11.425f)
                curveTo(15.967f, 11.592f, 15.721f, 11.654f, 15.462f, 11.613f)
                curveTo(15.204f, 11.571f, 14.992f, 11.442f, 14.825f, 11.225f)
                lineTo(12.0f, 7.4f)
                lineTo(9.175f, 11.225f)
                curveTo(9.008f, 11.442f, 8.796f, 11.571f, 8.538f, 11.613f)
                curveTo(8.279f, 11.654f, 8.033f, 11.592f, 7.8f, 11.425f)
                curveTo(7.567f, 11.258f, 7.429f, 11.046f, 7.387f, 10.788f)
                curveTo(7.346f, 10.529f, 7.408f, 10.283f, 7.575f, 10.05f)
                lineTo(9.05f, 8.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(14.0f)
                close()
                // Radius-1 circle about (9, 5) inside the left lobe, wound against the outline so
                // it is cut out. The next subpath repeats this at (15, 5).
                moveTo(9.0f, 6.0f)
                curveTo(9.283f, 6.0f, 9.521f, 5.904f, 9.712f, 5.713f)
                curveTo(9.904f, 5.521f, 10.0f, 5.283f, 10.0f, 5.0f)
                curveTo(10.0f, 4.717f, 9.904f, 4.479f, 9.712f, 4.287f)
                curveTo(9.521f, 4.096f, 9.283f, 4.0f, 9.0f, 4.0f)
                curveTo(8.717f, 4.0f, 8.479f, 4.096f, 8.288f, 4.287f)
                curveTo(8.096f, 4.479f, 8.0f, 4.717f, 8.0f, 5.0f)
                curveTo(8.0f, 5.283f, 8.096f, 5.521f, 8.288f, 5.713f)
                curveTo(8.479f, 5.904f, 8.717f, 6.0f, 9.0f, 6.0f)
                close()
                moveTo(15.0f, 6.0f)
                curveTo(15.283f, 6.0f, 15.521f, 5.904f, 15.712f, 5.713f)
                curveTo(15.904f, 5.521f, 16.0f, 5.283f, 16.0f, 5.0f)
                curveTo(16.0f, 4.717f, 15.904f, 4.479f, 15.712f, 4.287f)
                curveTo(15.521f, 4.096f, 15.283f, 4.0f, 15.0f, 4.0f)
                curveTo(14.717f, 4.0f, 14.479f, 4.096f, 14.288f, 4.287f)
                curveTo(14.096f, 4.479f, 14.0f, 4.717f, 14.0f, 5.0f)
                curveTo(14.0f, 5.283f, 14.096f, 5.521f, 14.288f, 5.713f)
                curveTo(14.479f, 5.904f, 14.717f, 6.0f, 15.0f, 6.0f)
                close()
            }
        }.build()

        return _giftCard!!
    }

@Suppress("ObjectPropertyName")
private var _giftCard: ImageVector? = null

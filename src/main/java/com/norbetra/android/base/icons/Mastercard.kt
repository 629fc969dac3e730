/*
 * Builds a 24×24 multi-colour vector icon the first time this property is read and caches it in a
 * private file-level field. Every later read returns that same instance. The icon is four filled
 * paths added in order, and each later path paints over earlier ones where they overlap. The paths
 * are a central rectangle, a left shape, a right shape mirrored about x = 12, and two small marks
 * near the lower right.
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

/**
 * This public extension getter follows the same check, build, store pattern as the other icons
 * here, backed by cachedMastercard.
 */
public val LtgIcons.Mastercard: ImageVector
    get() {
        // The getter returns the cached instance once it has been built. The !! is required
        // because a mutable top-level var cannot be smart-cast after a null check.
        if (cachedMastercard != null) {
            return cachedMastercard!!
        }
        cachedMastercard = ImageVector.Builder(
            name = "Mastercard",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The rectangle runs from x 8.755 to 15.245 and from y 6.516 to 17.664, about 6.49 by
            // 11.15 units. It is drawn first, so the two side shapes painted after it cover all of
            // it except the lens between their inner curves.
            path(
                fill = SolidColor(Color(0xFFFF5F00)),
                stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.245f, 6.516f)
                horizontalLineTo(8.755f)
                verticalLineTo(17.664f)
                horizontalLineTo(15.245f)
                verticalLineTo(6.516f)
                close()
            }
            // The left shape's outer arc reaches x 0 at y 12.09. Its inner edge bows from (12,
            // 6.516) through (9.167, 12.09) to (12, 17.664), which are the rectangle's own top and
            // bottom y values at the centre line, so the shapes meet there without a gap.
            path(
                fill = SolidColor(Color(0xFFEB001B)),
                stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero,
            ) {
                moveTo(9.167f, 12.09f)
                curveTo(9.166f, 11.017f, 9.421f, 9.957f, 9.912f, 8.991f)
                curveTo(10.403f, 8.025f, 11.117f, 7.179f, 12f, 6.516f)
                curveTo(10.906f, 5.694f, 9.592f, 5.182f, 8.208f, 5.04f)
                curveTo(6.825f, 4.899f, 5.427f, 5.132f, 4.175f, 5.713f)
                curveTo(2.924f, 6.294f, 1.868f, 7.201f, 1.13f, 8.329f)
                curveTo(0.392f, 9.456f, 0f, 10.76f, 0f, 12.09f)
                curveTo(0f, 13.42f, 0.392f, 14.724f, 1.13f, 15.852f)
                curveTo(1.868f, 16.979f, 2.924f, 17.886f, 4.175f, 18.467f)
                curveTo(5.427f, 19.049f, 6.825f, 19.282f, 8.208f, 19.14f)
                curveTo(9.592f, 18.998f, 10.906f, 18.486f, 12f, 17.664f)
                curveTo(11.117f, 17.001f, 10.403f, 16.155f, 9.912f, 15.189f)
                curveTo(9.421f, 14.224f, 9.166f, 13.164f, 9.167f, 12.09f)
                close()
            }
            // The right shape is the left one mirrored about x = 12. For example, the left inner
            // edge's midpoint at x 9.167 becomes 24 − 9.167 = 14.833 here. Between the two inner
            // edges, the earlier rectangle stays visible.
            path(
                fill = SolidColor(Color(0xFFF79E1B)),
                stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero,
            ) {
                moveTo(24f, 12.09f)
                curveTo(24f, 13.42f, 23.609f, 14.724f, 22.87f, 15.852f)
                curveTo(22.132f, 16.979f, 21.077f, 17.886f, 19.825f, 18.467f)
                curveTo(18.573f, 19.049f, 17.176f, 19.282f, 15.792f, 19.14f)
                curveTo(14.408f, 18.998f, 13.094f, 18.486f, 12f, 17.664f)
                curveTo(12.883f, 17.001f, 13.597f, 16.154f, 14.087f, 15.189f)
                curveTo(14.578f, 14.223f, 14.833f, 13.164f, 14.833f, 12.09f)
                curveTo(14.833f, 11.017f, 14.578f, 9.957f, 14.087f, 8.992f)
                curveTo(13.597f, 8.026f, 12.883f, 7.179f, 12f, 6.516f)
                curveTo(13.094f, 5.694f, 14.408f, 5.182f, 15.792f, 5.04f)
                curveTo(17.176f, 4.899f, 18.573f, 5.132f, 19.825f, 5.713f)
                curveTo(21.077f, 6.294f, 22.132f, 7.201f, 22.87f, 8.329f)
                curveTo(23.609f, 9.456f, 24f, 10.76f, 24f, 12.09f)
                close()
            }
            // Two small marks, each under 0.35 units across, sit to the right of the right shape
            // near (23.5, 16.35). They reuse the right shape's colour literal and form one path of
            // two subpaths.
            path(
                fill = SolidColor(Color(0xFFF79E1B)),
                stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero,
            ) {
                // The first mark is a T outline. Its bar is 0.246 wide, from x 23.143 to 23.389
                // and y 16.209 to 16.255, and its stem is 0.052 wide, from x 23.24 to 23.292,
                // running down to y 16.484.
                moveTo(23.292f, 16.484f)
                verticalLineTo(16.255f)
                horizontalLineTo(23.389f)
                verticalLineTo(16.209f)
                horizontalLineTo(23.143f)
                verticalLineTo(16.255f)
                horizontalLineTo(23.24f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.292f)
                close()
                // The second mark has two uprights, at x 23.445 to 23.498 and x 23.715 to 23.768,
                // joined by a V. The V's upper edge dips to y 16.398 and its lower edge dips to y
                // 16.455.
                moveTo(23.768f, 16.484f)
                verticalLineTo(16.208f)
                horizontalLineTo(23.693f)
                lineTo(23.607f, 16.398f)
                lineTo(23.52f, 16.208f)
                horizontalLineTo(23.445f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.498f)
                verticalLineTo(16.276f)
                lineTo(23.579f, 16.455f)
                horizontalLineTo(23.634f)
                lineTo(23.715f, 16.276f)
                verticalLineTo(16.484f)
                horizontalLineTo(23.768f)
                close()
            }
        }.build()
        // The value is non-null because it was assigned just above; the !! is only there for the
        // compiler.
        return cachedMastercard!!
    }

/**
 * This is the cache for this icon alone. It starts null and is set only by the getter above.
 */
private var cachedMastercard: ImageVector? = null

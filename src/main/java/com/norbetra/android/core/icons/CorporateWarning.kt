/*
 * Defines a 24 by 24 dp vector icon on LtgIcons, drawn in a 24-unit viewport, that combines a
 * warning triangle in the lower right with a dark building shape. The getter assembles three
 * filled paths with ImageVector.Builder on the first read and keeps the result in a file-private
 * variable, so later reads reuse it. The paths are painted in order: the triangle first, then the
 * two building pieces. Both building pieces are outlined to leave an empty band around the
 * triangle rather than being painted over it.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; after that the getter returns this same instance instead of
 * building again.
 */
private var cachedCorporateWarning: ImageVector? = null

/**
 * The Elvis operator returns the cached vector when one is present; otherwise the builder runs,
 * and the also block stores the build() result before it is returned.
 */
val LtgIcons.CorporateWarning: ImageVector
    get() = cachedCorporateWarning ?: ImageVector.Builder(
        name = "CorporateWarning",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // No pathFillType is passed, so the default non-zero rule applies. The outline runs from
        // the lower left along the base, up to a rounded tip near x 16.5, y 12, and back down.
        path(
            fill = SolidColor(Color(0xFFFA5A31)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
        ) {
            // warning triangle with exclamation mark, bottom right
            moveTo(9.865f, 22.5f)
            curveTo(9.481f, 23.167f, 9.962f, 24f, 10.731f, 24f)
            horizontalLineTo(22.269f)
            curveTo(23.038f, 24f, 23.520f, 23.167f, 23.135f, 22.5f)
            lineTo(17.366f, 12.501f)
            curveTo(16.981f, 11.834f, 16.019f, 11.834f, 15.634f, 12.501f)
            lineTo(9.865f, 22.5f)
            close()
            // This rectangle (x 15.818 to 17.182, y 20.579 to 21.947) and the one after it are
            // traced in the opposite direction to the triangle outline. Under non-zero winding
            // they therefore become holes, forming the dot and bar of the mark, instead of filling
            // over the triangle.
            moveTo(17.182f, 21.947f)
            horizontalLineTo(15.818f)
            verticalLineTo(20.579f)
            horizontalLineTo(17.182f)
            verticalLineTo(21.947f)
            close()
            moveTo(17.182f, 19.21f)
            horizontalLineTo(15.818f)
            verticalLineTo(16.473f)
            horizontalLineTo(17.182f)
            verticalLineTo(19.21f)
            close()
        }
        // EvenOdd makes every window square inside the outline a hole, whatever direction it is
        // traced in. Each window is 2 units square, for example x 5 to 7, y 17 to 19.
        path(
            fill = SolidColor(Color(0xFF072948)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // building with window cut-outs
            moveTo(3.588f, 20.413f)
            curveTo(3.979f, 20.804f, 4.450f, 21f, 5f, 21f)
            horizontalLineTo(8.422f)
            // This diagonal is parallel to the triangle's left edge: both drop about 1.73 units in
            // y per unit in x. That keeps a strip of space between the building and the triangle,
            // and the following segments carry the notch up past the triangle's tip.
            lineTo(13f, 13.064f)
            verticalLineTo(13f)
            horizontalLineTo(13.037f)
            lineTo(13.901f, 11.502f)
            curveTo(14.008f, 11.318f, 14.129f, 11.150f, 14.262f, 11f)
            horizontalLineTo(13f)
            verticalLineTo(9f)
            horizontalLineTo(15f)
            verticalLineTo(10.398f)
            curveTo(15.609f, 10.048f, 16.321f, 9.93f, 17f, 10.042f)
            verticalLineTo(5f)
            curveTo(17f, 4.450f, 16.804f, 3.979f, 16.413f, 3.588f)
            curveTo(16.021f, 3.196f, 15.550f, 3f, 15f, 3f)
            horizontalLineTo(9f)
            curveTo(8.450f, 3f, 7.979f, 3.196f, 7.588f, 3.588f)
            curveTo(7.196f, 3.979f, 7f, 4.450f, 7f, 5f)
            verticalLineTo(7f)
            horizontalLineTo(5f)
            curveTo(4.450f, 7f, 3.979f, 7.196f, 3.588f, 7.588f)
            curveTo(3.196f, 7.979f, 3f, 8.450f, 3f, 9f)
            verticalLineTo(19f)
            curveTo(3f, 19.550f, 3.196f, 20.021f, 3.588f, 20.413f)
            close()
            moveTo(7f, 19f)
            horizontalLineTo(5f)
            verticalLineTo(17f)
            horizontalLineTo(7f)
            verticalLineTo(19f)
            close()
            moveTo(7f, 15f)
            horizontalLineTo(5f)
            verticalLineTo(13f)
            horizontalLineTo(7f)
            verticalLineTo(15f)
            close()
            moveTo(7f, 11f)
            horizontalLineTo(5f)
            verticalLineTo(9f)
            horizontalLineTo(7f)
            verticalLineTo(11f)
            close()
            moveTo(11f, 15f)
            horizontalLineTo(9f)
            verticalLineTo(13f)
            horizontalLineTo(11f)
            verticalLineTo(15f)
            close()
            moveTo(11f, 11f)
            horizontalLineTo(9f)
            verticalLineTo(9f)
            horizontalLineTo(11f)
            verticalLineTo(11f)
            close()
            moveTo(11f, 7f)
            horizontalLineTo(9f)
            verticalLineTo(5f)
            horizontalLineTo(11f)
            verticalLineTo(7f)
            close()
            moveTo(15f, 7f)
            horizontalLineTo(13f)
            verticalLineTo(5f)
            horizontalLineTo(15f)
            verticalLineTo(7f)
            close()
        }
        // A separate path because this piece does not touch the main outline. Its slanted edge,
        // from (19.099, 11.502) to (21, 14.798), is parallel to the triangle's right edge and
        // leaves the same gap on that side.
        path(
            fill = SolidColor(Color(0xFF072948)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
        ) {
            // building part right of the triangle's tip
            moveTo(18.738f, 11f)
            curveTo(18.871f, 11.150f, 18.992f, 11.318f, 19.099f, 11.502f)
            lineTo(21f, 14.798f)
            verticalLineTo(13f)
            curveTo(21f, 12.450f, 20.804f, 11.979f, 20.413f, 11.587f)
            curveTo(20.021f, 11.196f, 19.550f, 11f, 19f, 11f)
            horizontalLineTo(18.738f)
            close()
        }
    }.build().also { cachedCorporateWarning = it }

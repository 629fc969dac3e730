/*
 * Supplies the outlined 24 dp glyph as an ImageVector extension on LtgIcons, using the same
 * build-once cache as the filled variant in this package. Its single black path repeats the
 * board-with-tab outline and adds an inner square that hollows the board into a 2-unit frame. It
 * then draws the bars and the dot. Because the fill rule is NonZero, each later subpath shows as
 * ink or as a gap depending on its winding and on the region it lies in.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Returns the cached vector when it is set; otherwise builds it, stores it in _ProjectCodeOutlined
 * and returns that stored value.
 */
public val LtgIcons.ProjectCodeOutlined: ImageVector
        get() {
            if (_ProjectCodeOutlined != null) {
                return _ProjectCodeOutlined!!
            }
            // The viewport and the default size are both 24, so one path unit maps to one dp.
            _ProjectCodeOutlined = ImageVector.Builder(
                name = "ProjectCodeOutlined",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Only the black fill draws; because stroke is null, the stroke parameters change
                // nothing.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // Outer board contour, traced clockwise on screen, identical to the filled
                    // icon, including the tab that rises to (12,1).
                    moveTo(5f, 21f)
                    curveTo(4.45f, 21f, 3.979f, 20.804f, 3.588f, 20.413f)
                    curveTo(3.196f, 20.021f, 3f, 19.55f, 3f, 19f)
                    verticalLineTo(5f)
                    curveTo(3f, 4.45f, 3.196f, 3.979f, 3.588f, 3.588f)
                    curveTo(3.979f, 3.196f, 4.45f, 3f, 5f, 3f)
                    horizontalLineTo(9.2f)
                    curveTo(9.417f, 2.4f, 9.779f, 1.917f, 10.288f, 1.55f)
                    curveTo(10.796f, 1.183f, 11.367f, 1f, 12f, 1f)
                    curveTo(12.633f, 1f, 13.204f, 1.183f, 13.712f, 1.55f)
                    curveTo(14.221f, 1.917f, 14.583f, 2.4f, 14.8f, 3f)
                    horizontalLineTo(19f)
                    curveTo(19.55f, 3f, 20.021f, 3.196f, 20.413f, 3.588f)
                    curveTo(20.804f, 3.979f, 21f, 4.45f, 21f, 5f)
                    verticalLineTo(19f)
                    curveTo(21f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                    curveTo(20.021f, 20.804f, 19.55f, 21f, 19f, 21f)
                    horizontalLineTo(5f)
                    close()
                    // The inner square from (5,5) to (19,19) is traced counterclockwise. Inside it
                    // the outer contour gives +1 and this square gives -1, so the winding is zero
                    // and the interior is a hole. Only a 2-unit frame and the tab stay inked.
                    moveTo(5f, 19f)
                    horizontalLineTo(19f)
                    verticalLineTo(5f)
                    horizontalLineTo(5f)
                    verticalLineTo(19f)
                    close()
                    // These pills wind counterclockwise like the inner square and lie inside it,
                    // so their winding totals -1, not zero. They therefore render as solid bars on
                    // the empty interior rather than as holes. For example, a point at (10,16)
                    // gets +1, -1 and -1.
                    moveTo(8f, 17f)
                    horizontalLineTo(13f)
                    curveTo(13.283f, 17f, 13.521f, 16.904f, 13.712f, 16.712f)
                    curveTo(13.904f, 16.521f, 14f, 16.283f, 14f, 16f)
                    curveTo(14f, 15.717f, 13.904f, 15.479f, 13.712f, 15.288f)
                    curveTo(13.521f, 15.096f, 13.283f, 15f, 13f, 15f)
                    horizontalLineTo(8f)
                    curveTo(7.717f, 15f, 7.479f, 15.096f, 7.287f, 15.288f)
                    curveTo(7.096f, 15.479f, 7f, 15.717f, 7f, 16f)
                    curveTo(7f, 16.283f, 7.096f, 16.521f, 7.287f, 16.712f)
                    curveTo(7.479f, 16.904f, 7.717f, 17f, 8f, 17f)
                    close()
                    // Middle bar, from x 7 to 17 around y 12; the top bar below spans the same x
                    // range around y 8.
                    moveTo(8f, 13f)
                    horizontalLineTo(16f)
                    curveTo(16.283f, 13f, 16.521f, 12.904f, 16.712f, 12.712f)
                    curveTo(16.904f, 12.521f, 17f, 12.283f, 17f, 12f)
                    curveTo(17f, 11.717f, 16.904f, 11.479f, 16.712f, 11.288f)
                    curveTo(16.521f, 11.096f, 16.283f, 11f, 16f, 11f)
                    horizontalLineTo(8f)
                    curveTo(7.717f, 11f, 7.479f, 11.096f, 7.287f, 11.288f)
                    curveTo(7.096f, 11.479f, 7f, 11.717f, 7f, 12f)
                    curveTo(7f, 12.283f, 7.096f, 12.521f, 7.287f, 12.712f)
                    curveTo(7.479f, 12.904f, 7.717f, 13f, 8f, 13f)
                    close()
                    moveTo(8f, 9f)
                    horizontalLineTo(16f)
                    curveTo(16.283f, 9f, 16.521f, 8.904f, 16.712f, 8.712f)
                    curveTo(16.904f, 8.521f, 17f, 8.283f, 17f, 8f)
                    curveTo(17f, 7.717f, 16.904f, 7.479f, 16.712f, 7.287f)
                    curveTo(16.521f, 7.096f, 16.283f, 7f, 16f, 7f)
                    horizontalLineTo(8f)
                    curveTo(7.717f, 7f, 7.479f, 7.096f, 7.287f, 7.287f)
                    curveTo(7.096f, 7.479f, 7f, 7.717f, 7f, 8f)
                    curveTo(7f, 8.283f, 7.096f, 8.521f, 7.287f, 8.712f)
                    curveTo(7.479f, 8.904f, 7.717f, 9f, 8f, 9f)
                    close()
                    // The dot at (12,3.5), radius 0.75, sits above y 5 in the tab and frame band,
                    // outside the inner square. There it gets +1 from the outer contour and -1
                    // from itself, which gives zero, so unlike the bars it stays a hole.
                    moveTo(12f, 4.25f)
                    curveTo(12.217f, 4.25f, 12.396f, 4.179f, 12.538f, 4.037f)
                    curveTo(12.679f, 3.896f, 12.75f, 3.717f, 12.75f, 3.5f)
                    curveTo(12.75f, 3.283f, 12.679f, 3.104f, 12.538f, 2.963f)
                    curveTo(12.396f, 2.821f, 12.217f, 2.75f, 12f, 2.75f)
                    curveTo(11.783f, 2.75f, 11.604f, 2.821f, 11.462f, 2.963f)
                    curveTo(11.321f, 3.104f, 11.25f, 3.283f, 11.25f, 3.5f)
                    curveTo(11.25f, 3.717f, 11.321f, 3.896f, 11.462f, 4.037f)
                    curveTo(11.604f, 4.179f, 11.783f, 4.25f, 12f, 4.25f)
                    close()
                }
            }.build()
            return _ProjectCodeOutlined!!
        }

/**
 * Cache behind the getter: null until the first read and never reset by this file.
 */
private var _ProjectCodeOutlined: ImageVector? = null

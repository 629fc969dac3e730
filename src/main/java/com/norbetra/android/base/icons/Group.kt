/*
 * Lazily builds a 24 by 24 dp single-colour vector icon as an extension property on LtgIcons and
 * caches it in a private top-level variable, so that every read after the first returns the same
 * ImageVector. On first access the getter runs the ImageVector.Builder DSL. That adds one group
 * clipped to the viewport, holding one opaque black filled path made of six closed subpaths.
 * build() then produces the immutable vector, which is stored before it is returned. No call order
 * is required, because the first read of the property fills the cache.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The getter is the only code that assigns _Group, so a caller gets either a fresh build or the
 * stored instance.
 */
public val LtgIcons.Group: ImageVector
    get() {
        if (_Group != null) {
            // The !! is required because _Group is a mutable top-level property, and Kotlin will
            // not smart-cast it to non-null after the check.
            return _Group!!
        }
        // The viewport matches the default size, so one path unit is 1 dp at 24 dp; drawn at 48
        // dp, each unit becomes 2 dp.
        _Group = Builder(name = "Group", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The clip traces (0,0), right 24 to (24,0), down 24 to (24,24), left 24 to (0,24),
            // and closes on the whole viewport. Every control point below lies within x 0..24 and
            // y 6..18, so the clip trims nothing from this path.
            group(clipPathData = PathData {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(24.0f)
                verticalLineToRelative(24.0f)
                horizontalLineToRelative(-24.0f)
                close()
            }) {
                // Only the fill draws, because stroke is null and the stroke width, cap, join and
                // miter have no effect. The six subpaths never overlap, so NonZero fills each one
                // whatever its direction.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = NonZero) {
                    // Left bar: this pair of curves rounds the corner from (1,18) to (0,17) with
                    // radius 1, and the top then rises from y 16.425 to (4,14).
                    moveTo(1.0f, 18.0f)
                    curveTo(0.717f, 18.0f, 0.479f, 17.904f, 0.287f, 17.712f)
                    curveTo(0.096f, 17.521f, 0.0f, 17.283f, 0.0f, 17.0f)
                    verticalLineTo(16.425f)
                    curveTo(0.0f, 15.708f, 0.367f, 15.125f, 1.1f, 14.675f)
                    curveTo(1.833f, 14.225f, 2.8f, 14.0f, 4.0f, 14.0f)
                    curveTo(4.217f, 14.0f, 4.425f, 14.004f, 4.625f, 14.012f)
                    curveTo(4.825f, 14.021f, 5.017f, 14.042f, 5.2f, 14.075f)
                    // The right edge bends in from (5.2,14.075) to x 4.5 at y 16.375 and drops
                    // straight to y 18. That leaves a 1.5-unit gap before the middle bar starts at
                    // x 6.
                    curveTo(4.967f, 14.425f, 4.792f, 14.792f, 4.675f, 15.175f)
                    curveTo(4.558f, 15.558f, 4.5f, 15.958f, 4.5f, 16.375f)
                    verticalLineTo(18.0f)
                    horizontalLineTo(1.0f)
                    close()
                    // Middle bar spans x 6..18 and y 12.75..18, is symmetric about x 12 and has
                    // radius-1 corners at both bottom ends.
                    moveTo(7.0f, 18.0f)
                    curveTo(6.717f, 18.0f, 6.479f, 17.904f, 6.287f, 17.712f)
                    curveTo(6.096f, 17.521f, 6.0f, 17.283f, 6.0f, 17.0f)
                    verticalLineTo(16.375f)
                    curveTo(6.0f, 15.842f, 6.146f, 15.354f, 6.438f, 14.913f)
                    curveTo(6.729f, 14.471f, 7.142f, 14.083f, 7.675f, 13.75f)
                    curveTo(8.208f, 13.417f, 8.846f, 13.167f, 9.587f, 13.0f)
                    curveTo(10.329f, 12.833f, 11.133f, 12.75f, 12.0f, 12.75f)
                    curveTo(12.883f, 12.75f, 13.696f, 12.833f, 14.438f, 13.0f)
                    curveTo(15.179f, 13.167f, 15.817f, 13.417f, 16.35f, 13.75f)
                    curveTo(16.883f, 14.083f, 17.292f, 14.471f, 17.575f, 14.913f)
                    curveTo(17.858f, 15.354f, 18.0f, 15.842f, 18.0f, 16.375f)
                    verticalLineTo(17.0f)
                    curveTo(18.0f, 17.283f, 17.904f, 17.521f, 17.712f, 17.712f)
                    curveTo(17.521f, 17.904f, 17.283f, 18.0f, 17.0f, 18.0f)
                    horizontalLineTo(7.0f)
                    close()
                    // Right bar roughly mirrors the left one about x 12: 24 − 4.5 = 19.5 is the
                    // flat left edge, and its top reaches (20,14) like the left bar's (4,14).
                    moveTo(19.5f, 18.0f)
                    verticalLineTo(16.375f)
                    curveTo(19.5f, 15.942f, 19.446f, 15.533f, 19.337f, 15.15f)
                    curveTo(19.229f, 14.767f, 19.067f, 14.408f, 18.85f, 14.075f)
                    curveTo(19.033f, 14.042f, 19.221f, 14.021f, 19.413f, 14.012f)
                    curveTo(19.604f, 14.004f, 19.8f, 14.0f, 20.0f, 14.0f)
                    curveTo(21.2f, 14.0f, 22.167f, 14.221f, 22.9f, 14.663f)
                    curveTo(23.633f, 15.104f, 24.0f, 15.692f, 24.0f, 16.425f)
                    verticalLineTo(17.0f)
                    curveTo(24.0f, 17.283f, 23.904f, 17.521f, 23.712f, 17.712f)
                    curveTo(23.521f, 17.904f, 23.283f, 18.0f, 23.0f, 18.0f)
                    horizontalLineTo(19.5f)
                    close()
                    // Eight curves, two per quarter, trace a circle of radius 2 centred at (4,11):
                    // from (4,13) through (2,11), (4,9) and (6,11) and back. Its bottom at y 13
                    // sits 1 unit above the left bar's top.
                    moveTo(4.0f, 13.0f)
                    curveTo(3.45f, 13.0f, 2.979f, 12.804f, 2.588f, 12.413f)
                    curveTo(2.196f, 12.021f, 2.0f, 11.55f, 2.0f, 11.0f)
                    curveTo(2.0f, 10.433f, 2.196f, 9.958f, 2.588f, 9.575f)
                    curveTo(2.979f, 9.192f, 3.45f, 9.0f, 4.0f, 9.0f)
                    curveTo(4.567f, 9.0f, 5.042f, 9.192f, 5.425f, 9.575f)
                    curveTo(5.808f, 9.958f, 6.0f, 10.433f, 6.0f, 11.0f)
                    curveTo(6.0f, 11.55f, 5.808f, 12.021f, 5.425f, 12.413f)
                    curveTo(5.042f, 12.804f, 4.567f, 13.0f, 4.0f, 13.0f)
                    close()
                    // This is the same circle moved 16 units right to centre (20,11), above the
                    // right bar.
                    moveTo(20.0f, 13.0f)
                    curveTo(19.45f, 13.0f, 18.979f, 12.804f, 18.587f, 12.413f)
                    curveTo(18.196f, 12.021f, 18.0f, 11.55f, 18.0f, 11.0f)
                    curveTo(18.0f, 10.433f, 18.196f, 9.958f, 18.587f, 9.575f)
                    curveTo(18.979f, 9.192f, 19.45f, 9.0f, 20.0f, 9.0f)
                    curveTo(20.567f, 9.0f, 21.042f, 9.192f, 21.425f, 9.575f)
                    curveTo(21.808f, 9.958f, 22.0f, 10.433f, 22.0f, 11.0f)
                    curveTo(22.0f, 11.55f, 21.808f, 12.021f, 21.425f, 12.413f)
                    curveTo(21.042f, 12.804f, 20.567f, 13.0f, 20.0f, 13.0f)
                    close()
                    // This larger circle has radius 3 and centre (12,9) and spans y 6..12, which
                    // leaves a 0.75 gap above the middle bar's top at 12.75.
                    moveTo(12.0f, 12.0f)
                    curveTo(11.167f, 12.0f, 10.458f, 11.708f, 9.875f, 11.125f)
                    curveTo(9.292f, 10.542f, 9.0f, 9.833f, 9.0f, 9.0f)
                    curveTo(9.0f, 8.15f, 9.292f, 7.438f, 9.875f, 6.863f)
                    curveTo(10.458f, 6.287f, 11.167f, 6.0f, 12.0f, 6.0f)
                    curveTo(12.85f, 6.0f, 13.563f, 6.287f, 14.137f, 6.863f)
                    curveTo(14.712f, 7.438f, 15.0f, 8.15f, 15.0f, 9.0f)
                    curveTo(15.0f, 9.833f, 14.712f, 10.542f, 14.137f, 11.125f)
                    curveTo(13.563f, 11.708f, 12.85f, 12.0f, 12.0f, 12.0f)
                    close()
                }
            }
        }
        .build()
// At this point _Group has just been assigned the built vector.
return _Group!!
}

/**
 * The cache is null until the first read of Group. Because it is private, only this file's getter
 * can set it.
 */
private var _Group: ImageVector? = null

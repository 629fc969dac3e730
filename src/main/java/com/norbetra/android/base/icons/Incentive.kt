/*
 * Supplies a 24 by 24 vector icon, exposed as an extension property on LtgIcons, of three
 * upward-pointing chevrons stacked 6 units apart. The getter builds the ImageVector on its first
 * read, stores it in a private file-level variable and returns that instance on every later read.
 * The lower two chevrons share one path and the top chevron has its own, all filled solid black
 * with no stroke.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Cached icon, null until first built; nothing resets it.
 */
private var _Incentive: ImageVector? = null

public val LtgIcons.Incentive: ImageVector
    get() {
        if (_Incentive != null) {
            return _Incentive!!
        }
        _Incentive = Builder(
            name = "Incentive", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Holds the bottom and middle chevrons as two subpaths; the middle one repeats the
            // bottom one's coordinates shifted up by exactly 6 (inner apex 16.8 becomes 10.8,
            // outer apex 14.825 becomes 8.825), so changing one without the other breaks the even
            // spacing.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // Traced from the inner apex (12, 16.8): down-left to a rounded end near x 6.4, up
                // to the outer apex (12, 14.825), down-right to a rounded end near x 17.6, then
                // back; each arm is about 2 units thick.
                moveTo(12.0f, 16.8f)
                lineTo(8.1f, 20.675f)
                curveTo(7.917f, 20.858f, 7.687f, 20.954f, 7.412f, 20.962f)
                curveTo(7.137f, 20.971f, 6.9f, 20.875f, 6.7f, 20.675f)
                curveTo(6.517f, 20.492f, 6.425f, 20.258f, 6.425f, 19.975f)
                curveTo(6.425f, 19.692f, 6.517f, 19.458f, 6.7f, 19.275f)
                lineTo(10.575f, 15.4f)
                curveTo(10.958f, 15.017f, 11.433f, 14.825f, 12.0f, 14.825f)
                curveTo(12.567f, 14.825f, 13.042f, 15.017f, 13.425f, 15.4f)
                lineTo(17.3f, 19.275f)
                curveTo(17.483f, 19.458f, 17.579f, 19.688f, 17.587f, 19.962f)
                curveTo(17.596f, 20.237f, 17.5f, 20.475f, 17.3f, 20.675f)
                curveTo(17.117f, 20.858f, 16.883f, 20.95f, 16.6f, 20.95f)
                curveTo(16.317f, 20.95f, 16.083f, 20.858f, 15.9f, 20.675f)
                lineTo(12.0f, 16.8f)
                close()
                moveTo(12.0f, 10.8f)
                lineTo(8.1f, 14.675f)
                curveTo(7.917f, 14.858f, 7.687f, 14.954f, 7.412f, 14.962f)
                curveTo(7.137f, 14.971f, 6.9f, 14.875f, 6.7f, 14.675f)
                curveTo(6.517f, 14.492f, 6.425f, 14.258f, 6.425f, 13.975f)
                curveTo(6.425f, 13.692f, 6.517f, 13.458f, 6.7f, 13.275f)
                lineTo(10.575f, 9.4f)
                curveTo(10.958f, 9.017f, 11.433f, 8.825f, 12.0f, 8.825f)
                curveTo(12.567f, 8.825f, 13.042f, 9.017f, 13.425f, 9.4f)
                lineTo(17.3f, 13.275f)
                curveTo(17.483f, 13.458f, 17.579f, 13.688f, 17.587f, 13.962f)
                curveTo(17.596f, 14.238f, 17.5f, 14.475f, 17.3f, 14.675f)
                curveTo(17.117f, 14.858f, 16.883f, 14.95f, 16.6f, 14.95f)
                curveTo(16.317f, 14.95f, 16.083f, 14.858f, 15.9f, 14.675f)
                lineTo(12.0f, 10.8f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero
            ) {
                // Top chevron, shifted up 6 again (inner apex 4.8, outer apex 2.825), but traced
                // from its inner left corner (8.1, 8.675) in the opposite direction to the middle
                // one; as a single closed subpath it fills the same either way.
                moveTo(8.1f, 8.675f)
                lineTo(12.0f, 4.8f)
                lineTo(15.9f, 8.675f)
                curveTo(16.083f, 8.858f, 16.317f, 8.95f, 16.6f, 8.95f)
                curveTo(16.883f, 8.95f, 17.117f, 8.858f, 17.3f, 8.675f)
                curveTo(17.5f, 8.475f, 17.596f, 8.237f, 17.587f, 7.962f)
                curveTo(17.579f, 7.687f, 17.483f, 7.458f, 17.3f, 7.275f)
                lineTo(13.425f, 3.4f)
                curveTo(13.042f, 3.017f, 12.567f, 2.825f, 12.0f, 2.825f)
                curveTo(11.433f, 2.825f, 10.958f, 3.017f, 10.575f, 3.4f)
                lineTo(6.7f, 7.275f)
                curveTo(6.517f, 7.458f, 6.425f, 7.692f, 6.425f, 7.975f)
                curveTo(6.425f, 8.258f, 6.517f, 8.492f, 6.7f, 8.675f)
                curveTo(6.9f, 8.875f, 7.137f, 8.971f, 7.412f, 8.962f)
                curveTo(7.687f, 8.954f, 7.917f, 8.858f, 8.1f, 8.675f)
                close()
            }
        }
            .build()
        // Returns the stored instance; build() runs only on the first read.
        return _Incentive!!
    }

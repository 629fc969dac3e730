/*
 * Supplies the SettingsFilled icon on LtgIcons as a lazily built ImageVector. The first read
 * builds a single black-filled path, stores it in _settingsFilled and returns it, and later reads
 * return the stored object. The path has two closed subpaths, a gear outline and a circle inside
 * it. They are wound in opposite directions, so the circle shows as a hole.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.SettingsFilled: ImageVector
    get() {
        if (_settingsFilled != null) {
            return _settingsFilled!!
        }
        // The size is 24dp on a 24-unit viewport, so one unit is one dp at default size. The
        // segment endpoints span x 2.525 to 21.475 and y 2.0 to 22.0.
        _settingsFilled = Builder(name = "SettingsFilled", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black in ARGB, and the null stroke means the stroke arguments
            // have no visible effect. The default fill type is the non-zero winding rule, which
            // the inner circle depends on to cut its hole.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // The gear outline starts at the bottom tab and runs up the left side through lugs
                // that reach x 2.525, across the top tab at y = 2, and back down the right side.
                // The two halves nearly mirror each other about x = 12: for example, 10.825 and
                // 13.175 each sit 1.175 from it, and 4.5 and 19.5 each sit 7.5 from it.
                moveTo(10.825f, 22.0f)
                curveTo(10.375f, 22.0f, 9.987f, 21.85f, 9.662f, 21.55f)
                curveTo(9.337f, 21.25f, 9.142f, 20.883f, 9.075f, 20.45f)
                lineTo(8.85f, 18.8f)
                curveTo(8.633f, 18.717f, 8.429f, 18.617f, 8.237f, 18.5f)
                curveTo(8.046f, 18.383f, 7.858f, 18.258f, 7.675f, 18.125f)
                lineTo(6.125f, 18.775f)
                curveTo(5.708f, 18.958f, 5.292f, 18.975f, 4.875f, 18.825f)
                curveTo(4.458f, 18.675f, 4.133f, 18.408f, 3.9f, 18.025f)
                lineTo(2.725f, 15.975f)
                curveTo(2.492f, 15.592f, 2.425f, 15.183f, 2.525f, 14.75f)
                curveTo(2.625f, 14.317f, 2.85f, 13.958f, 3.2f, 13.675f)
                lineTo(4.525f, 12.675f)
                curveTo(4.508f, 12.558f, 4.5f, 12.446f, 4.5f, 12.337f)
                // This short vertical run at x = 4.5 forms the flat face between the two left
                // lugs; the matching face on the right lies at x = 19.5.
                verticalLineTo(11.663f)
                curveTo(4.5f, 11.554f, 4.508f, 11.442f, 4.525f, 11.325f)
                lineTo(3.2f, 10.325f)
                curveTo(2.85f, 10.042f, 2.625f, 9.683f, 2.525f, 9.25f)
                curveTo(2.425f, 8.817f, 2.492f, 8.408f, 2.725f, 8.025f)
                lineTo(3.9f, 5.975f)
                curveTo(4.133f, 5.592f, 4.458f, 5.325f, 4.875f, 5.175f)
                curveTo(5.292f, 5.025f, 5.708f, 5.042f, 6.125f, 5.225f)
                lineTo(7.675f, 5.875f)
                curveTo(7.858f, 5.742f, 8.05f, 5.617f, 8.25f, 5.5f)
                curveTo(8.45f, 5.383f, 8.65f, 5.283f, 8.85f, 5.2f)
                lineTo(9.075f, 3.55f)
                curveTo(9.142f, 3.117f, 9.337f, 2.75f, 9.662f, 2.45f)
                curveTo(9.987f, 2.15f, 10.375f, 2.0f, 10.825f, 2.0f)
                // The top tab is flat across 13.175 − 10.825 = 2.35 units, the same width as the
                // bottom edge that closes the outline.
                horizontalLineTo(13.175f)
                curveTo(13.625f, 2.0f, 14.012f, 2.15f, 14.337f, 2.45f)
                curveTo(14.663f, 2.75f, 14.858f, 3.117f, 14.925f, 3.55f)
                lineTo(15.15f, 5.2f)
                curveTo(15.367f, 5.283f, 15.571f, 5.383f, 15.762f, 5.5f)
                curveTo(15.954f, 5.617f, 16.142f, 5.742f, 16.325f, 5.875f)
                lineTo(17.875f, 5.225f)
                curveTo(18.292f, 5.042f, 18.708f, 5.025f, 19.125f, 5.175f)
                curveTo(19.542f, 5.325f, 19.867f, 5.592f, 20.1f, 5.975f)
                lineTo(21.275f, 8.025f)
                curveTo(21.508f, 8.408f, 21.575f, 8.817f, 21.475f, 9.25f)
                curveTo(21.375f, 9.683f, 21.15f, 10.042f, 20.8f, 10.325f)
                lineTo(19.475f, 11.325f)
                curveTo(19.492f, 11.442f, 19.5f, 11.554f, 19.5f, 11.663f)
                verticalLineTo(12.337f)
                curveTo(19.5f, 12.446f, 19.483f, 12.558f, 19.45f, 12.675f)
                lineTo(20.775f, 13.675f)
                curveTo(21.125f, 13.958f, 21.35f, 14.317f, 21.45f, 14.75f)
                curveTo(21.55f, 15.183f, 21.483f, 15.592f, 21.25f, 15.975f)
                lineTo(20.05f, 18.025f)
                curveTo(19.817f, 18.408f, 19.492f, 18.675f, 19.075f, 18.825f)
                curveTo(18.658f, 18.975f, 18.242f, 18.958f, 17.825f, 18.775f)
                lineTo(16.325f, 18.125f)
                curveTo(16.142f, 18.258f, 15.95f, 18.383f, 15.75f, 18.5f)
                curveTo(15.55f, 18.617f, 15.35f, 18.717f, 15.15f, 18.8f)
                lineTo(14.925f, 20.45f)
                curveTo(14.858f, 20.883f, 14.663f, 21.25f, 14.337f, 21.55f)
                curveTo(14.012f, 21.85f, 13.625f, 22.0f, 13.175f, 22.0f)
                horizontalLineTo(10.825f)
                close()
                // This is a circle centred at (12.05, 12) with radius 3.5; its extremes are 8.55
                // and 15.55 in x, and 8.5 and 15.5 in y. Two cubics draw each half. It runs
                // bottom, right, top, left, which is the reverse of the outer contour's bottom,
                // left, top, right. Through its four quarter points the signed area is −24.5,
                // against a positive value for the outer contour, so non-zero filling leaves a
                // round hole.
                moveTo(12.05f, 15.5f)
                curveTo(13.017f, 15.5f, 13.842f, 15.158f, 14.525f, 14.475f)
                curveTo(15.208f, 13.792f, 15.55f, 12.967f, 15.55f, 12.0f)
                curveTo(15.55f, 11.033f, 15.208f, 10.208f, 14.525f, 9.525f)
                curveTo(13.842f, 8.842f, 13.017f, 8.5f, 12.05f, 8.5f)
                curveTo(11.067f, 8.5f, 10.238f, 8.842f, 9.562f, 9.525f)
                curveTo(8.887f, 10.208f, 8.55f, 11.033f, 8.55f, 12.0f)
                curveTo(8.55f, 12.967f, 8.887f, 13.792f, 9.562f, 14.475f)
                curveTo(10.238f, 15.158f, 11.067f, 15.5f, 12.05f, 15.5f)
                close()
            }
        }
        .build()
        // `!!` converts the nullable top-level var to the non-null return type, because no smart
        // cast applies to it.
        return _settingsFilled!!
    }

/**
 * This field is null until SettingsFilled is first read, and then it holds the vector that the
 * later reads return.
 */
private var _settingsFilled: ImageVector? = null

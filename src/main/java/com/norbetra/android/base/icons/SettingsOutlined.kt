/*
 * Builds a 24 by 24 vector from three filled subpaths and caches it on first read, so every later
 * read of the property returns the same ImageVector instance. The first subpath is the outer
 * outline, with flat steps that alternate with rounded corners all the way around. The second is
 * an inner outline with straight steps, and the third is a disc of radius 3.5 at the centre. The
 * geometry is mirrored about x = 12, so 10.825 on the left pairs with 13.175 on the right (12
 * minus and plus 1.175). The nullable private field below is the only state, and the getter is the
 * only code that writes it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The extension property has no backing field of its own, so the built vector is kept in the
 * file-private variable at the end of the file.
 */
val LtgIcons.SettingsOutlined: ImageVector
    get() {
        // A non-null value means an earlier read already built the vector, so the path data is not
        // rebuilt on every recomposition.
        if (_SettingsOutlined != null) {
            // The value is a mutable top-level var, so Kotlin cannot smart-cast it after the null
            // check, and the non-null assertion is needed.
            return _SettingsOutlined!!
        }
        // The default size and the viewport are both 24, so one path unit is one dp at the default
        // size; drawn at 48.dp, the point 12.05 would land near 24.1 dp.
        _SettingsOutlined = Builder(
            "SettingsOutlined",
            24.dp,
            24.dp,
            24f,
            24f
        ).apply {
            // The fill is opaque black (alpha byte FF). No fill type is passed, so the builder's
            // default non-zero rule decides which nested subpaths are filled.
            path(fill = SolidColor(Color(0xFF000000))) {
                // The outer contour runs from the bottom edge up the left side, across the top,
                // and down the right side. Each lineTo covers a straight step, and the curves
                // between the steps round it off.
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
                // The top edge spans 10.825 to 13.175, and the bottom edge closes with the same
                // span at y = 22.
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
                // This closes the outer contour back at (10.825, 22) before the next subpath
                // starts.
                close()
                // The inner contour runs in the opposite direction to the outer one: along the
                // bottom, up the right, and back down the left. Under the non-zero rule its
                // winding cancels the outer contour's, so the band between them is filled and the
                // area inside stays clear.
                moveTo(11.0f, 20.0f)
                horizontalLineTo(12.975f)
                lineTo(13.325f, 17.35f)
                curveTo(13.842f, 17.217f, 14.321f, 17.021f, 14.762f, 16.763f)
                curveTo(15.204f, 16.504f, 15.608f, 16.192f, 15.975f, 15.825f)
                lineTo(18.45f, 16.85f)
                lineTo(19.425f, 15.15f)
                lineTo(17.275f, 13.525f)
                curveTo(17.358f, 13.292f, 17.417f, 13.046f, 17.45f, 12.788f)
                curveTo(17.483f, 12.529f, 17.5f, 12.267f, 17.5f, 12.0f)
                curveTo(17.5f, 11.733f, 17.483f, 11.471f, 17.45f, 11.212f)
                curveTo(17.417f, 10.954f, 17.358f, 10.708f, 17.275f, 10.475f)
                lineTo(19.425f, 8.85f)
                lineTo(18.45f, 7.15f)
                lineTo(15.975f, 8.2f)
                curveTo(15.608f, 7.817f, 15.204f, 7.496f, 14.762f, 7.238f)
                curveTo(14.321f, 6.979f, 13.842f, 6.783f, 13.325f, 6.65f)
                // The top gap of this contour spans 11.025 to 13.0 at y = 4, and the bottom gap
                // spans 11.0 to 12.975 at y = 20.
                lineTo(13.0f, 4.0f)
                horizontalLineTo(11.025f)
                lineTo(10.675f, 6.65f)
                curveTo(10.158f, 6.783f, 9.679f, 6.979f, 9.237f, 7.238f)
                curveTo(8.796f, 7.496f, 8.392f, 7.808f, 8.025f, 8.175f)
                lineTo(5.55f, 7.15f)
                lineTo(4.575f, 8.85f)
                lineTo(6.725f, 10.45f)
                curveTo(6.642f, 10.7f, 6.583f, 10.95f, 6.55f, 11.2f)
                curveTo(6.517f, 11.45f, 6.5f, 11.717f, 6.5f, 12.0f)
                curveTo(6.5f, 12.267f, 6.517f, 12.525f, 6.55f, 12.775f)
                curveTo(6.583f, 13.025f, 6.642f, 13.275f, 6.725f, 13.525f)
                lineTo(4.575f, 15.15f)
                lineTo(5.55f, 16.85f)
                lineTo(8.025f, 15.8f)
                curveTo(8.392f, 16.183f, 8.796f, 16.504f, 9.237f, 16.763f)
                curveTo(9.679f, 17.021f, 10.158f, 17.217f, 10.675f, 17.35f)
                lineTo(11.0f, 20.0f)
                close()
                // The disc turns the same way as the inner contour, so its winding count inside
                // comes to a nonzero total and it is drawn filled. It reaches from 8.55 to 15.55
                // across and 8.5 to 15.5 down, a radius of 3.5 around (12.05, 12).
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
        }.build()
        // After the first build, this returns the value that was just stored.
        return _SettingsOutlined!!
    }

/**
 * The getter is the only writer, and once it is set the value is never cleared.
 */
private var _SettingsOutlined: ImageVector? = null

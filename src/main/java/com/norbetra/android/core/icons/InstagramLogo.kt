/*
 * Builds the vector image returned by the `InstagramLogo` extension property on `LtgIcons` on
 * first read, and caches it in a private top-level variable so later reads reuse the same
 * `ImageVector`. The image is 24 dp with a 24-unit viewport and stacks three paths in draw order.
 * The first is a rounded square filled with a warm radial gradient. The second repeats that
 * outline with a blue gradient that fades to transparent. The third is a white glyph on top. The
 * glyph cuts its holes through the default non-zero fill rule and the opposite winding of its
 * subpaths, so the gradients show between its rings.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of `InstagramLogo`; after that it holds the one built image that every
 * read in the process returns, since nothing here clears it.
 */
private var _instagramLogo: ImageVector? = null

public val LtgIcons.InstagramLogo: ImageVector
    get() {
        // A mutable top-level var can't be smart-cast after the null check, so `!!` is needed even
        // though the value was just tested.
        if (_instagramLogo != null) return _instagramLogo!!
        // Viewport and default size are both 24, so one path unit is one dp at default size; the
        // outline running from 1 to 23 spans 22 dp.
        _instagramLogo = ImageVector.Builder(
            name = "InstagramLogo",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stops 0 and 0.1 share one colour, so the inner tenth of the 21.798 radius (about
            // 2.18 units) is flat before blending through the 0.5 stop to the 1.0 stop. The centre
            // (6.844, 24.688) lies below the 24-unit bottom edge. Points beyond the radius take
            // the last stop colour. For example, the top-right corner near (23, 1) is about 28.7
            // units away.
            path(
                fill = Brush.radialGradient(0.0f to Color(0xFFFFDD55), 0.1f to Color(0xFFFFDD55), 0.5f to Color(0xFFFF543E), 1.0f to Color(0xFFC837AB), center = Offset(6.844f, 24.688f), radius = 21.798f),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Rounded square spanning x 0.999 to 23.0 and y 1.0 to 22.994. It starts at the
                // top middle and runs left, down, right and up, with each corner built from cubic
                // curves.
                moveTo(12.004f, 1.0f)
                curveTo(7.411f, 1.0f, 6.068f, 1.005f, 5.807f, 1.026f)
                curveTo(4.865f, 1.105f, 4.278f, 1.253f, 3.639f, 1.571f)
                curveTo(3.147f, 1.816f, 2.759f, 2.099f, 2.375f, 2.496f)
                curveTo(1.677f, 3.221f, 1.254f, 4.112f, 1.101f, 5.172f)
                curveTo(1.027f, 5.686f, 1.005f, 5.791f, 1.001f, 8.418f)
                curveTo(0.999f, 9.294f, 1.001f, 10.447f, 1.001f, 11.993f)
                curveTo(1.001f, 16.581f, 1.006f, 17.923f, 1.028f, 18.184f)
                curveTo(1.104f, 19.101f, 1.248f, 19.678f, 1.552f, 20.309f)
                curveTo(2.134f, 21.517f, 3.246f, 22.424f, 4.556f, 22.762f)
                curveTo(5.009f, 22.879f, 5.51f, 22.943f, 6.153f, 22.974f)
                curveTo(6.425f, 22.986f, 9.202f, 22.994f, 11.98f, 22.994f)
                curveTo(14.758f, 22.994f, 17.537f, 22.991f, 17.802f, 22.977f)
                curveTo(18.547f, 22.942f, 18.979f, 22.884f, 19.457f, 22.76f)
                curveTo(20.106f, 22.594f, 20.712f, 22.288f, 21.23f, 21.863f)
                curveTo(21.749f, 21.438f, 22.169f, 20.906f, 22.46f, 20.302f)
                curveTo(22.759f, 19.686f, 22.91f, 19.087f, 22.979f, 18.218f)
                curveTo(22.994f, 18.028f, 23.0f, 15.007f, 23.0f, 11.99f)
                curveTo(23.0f, 8.972f, 22.993f, 5.956f, 22.978f, 5.767f)
                curveTo(22.909f, 4.883f, 22.757f, 4.29f, 22.449f, 3.662f)
                curveTo(22.196f, 3.148f, 21.915f, 2.764f, 21.508f, 2.372f)
                curveTo(20.78f, 1.677f, 19.89f, 1.254f, 18.829f, 1.101f)
                curveTo(18.316f, 1.027f, 18.213f, 1.005f, 15.584f, 1.0f)
                // Straight top-edge segment from x 15.584 back to the start point (12.004, 1.0),
                // so close() adds no further segment.
                horizontalLineTo(12.004f)
                close()
            }
            // Drawn after and over the first path with the identical outline. The last stop's
            // alpha byte is 00, so the tint fades to fully transparent 9.744 units from the centre
            // (-2.685, 2.584), which lies left of the image. On that row it reaches at most x
            // 7.06, and the first gradient shows everywhere beyond.
            path(
                fill = Brush.radialGradient(0.0f to Color(0xFF3771C8), 0.128f to Color(0xFF3771C8), 1.0f to Color(0x006600FF), center = Offset(-2.685f, 2.584f), radius = 9.744f),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Same outline as the first layer; if the two differ, the tint would spill past
                // the rounded square or leave part of its edge untinted.
                moveTo(12.004f, 1.0f)
                curveTo(7.411f, 1.0f, 6.068f, 1.005f, 5.807f, 1.026f)
                curveTo(4.865f, 1.105f, 4.278f, 1.253f, 3.639f, 1.571f)
                curveTo(3.147f, 1.816f, 2.759f, 2.099f, 2.375f, 2.496f)
                curveTo(1.677f, 3.221f, 1.254f, 4.112f, 1.101f, 5.172f)
                curveTo(1.027f, 5.686f, 1.005f, 5.791f, 1.001f, 8.418f)
                curveTo(0.999f, 9.294f, 1.001f, 10.447f, 1.001f, 11.993f)
                curveTo(1.001f, 16.581f, 1.006f, 17.923f, 1.028f, 18.184f)
                curveTo(1.104f, 19.101f, 1.248f, 19.678f, 1.552f, 20.309f)
                curveTo(2.134f, 21.517f, 3.246f, 22.424f, 4.556f, 22.762f)
                curveTo(5.009f, 22.879f, 5.51f, 22.943f, 6.153f, 22.974f)
                curveTo(6.425f, 22.986f, 9.202f, 22.994f, 11.98f, 22.994f)
                curveTo(14.758f, 22.994f, 17.537f, 22.991f, 17.802f, 22.977f)
                curveTo(18.547f, 22.942f, 18.979f, 22.884f, 19.457f, 22.76f)
                curveTo(20.106f, 22.594f, 20.712f, 22.288f, 21.23f, 21.863f)
                curveTo(21.749f, 21.438f, 22.169f, 20.906f, 22.46f, 20.302f)
                curveTo(22.759f, 19.686f, 22.91f, 19.087f, 22.979f, 18.218f)
                curveTo(22.994f, 18.028f, 23.0f, 15.007f, 23.0f, 11.99f)
                curveTo(23.0f, 8.972f, 22.993f, 5.956f, 22.978f, 5.767f)
                curveTo(22.909f, 4.883f, 22.757f, 4.29f, 22.449f, 3.662f)
                curveTo(22.196f, 3.148f, 21.915f, 2.764f, 21.508f, 2.372f)
                curveTo(20.78f, 1.677f, 19.89f, 1.254f, 18.829f, 1.101f)
                curveTo(18.316f, 1.027f, 18.213f, 1.005f, 15.584f, 1.0f)
                horizontalLineTo(12.004f)
                close()
            }
            // Drawn last, so it covers both gradients. Under the non-zero rule a point is painted
            // only where subpath windings don't cancel. The outer frame, the dot and the disc run
            // counter-clockwise on screen; the inner frame and inner circle run clockwise. At (12,
            // 6), inside both frames, the windings sum to zero and the gradient shows, so
            // reversing any subpath would change which areas fill.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer frame: rounded square from 3.876 to about 20.12 on both axes, run
                // counter-clockwise from the top middle.
                moveTo(11.998f, 3.876f)
                curveTo(9.793f, 3.876f, 9.516f, 3.886f, 8.65f, 3.926f)
                curveTo(7.785f, 3.965f, 7.195f, 4.102f, 6.679f, 4.303f)
                curveTo(6.144f, 4.51f, 5.691f, 4.788f, 5.240f, 5.239f)
                curveTo(4.788f, 5.691f, 4.511f, 6.144f, 4.303f, 6.678f)
                curveTo(4.101f, 7.194f, 3.964f, 7.785f, 3.925f, 8.649f)
                curveTo(3.887f, 9.515f, 3.876f, 9.792f, 3.876f, 11.998f)
                curveTo(3.876f, 14.204f, 3.886f, 14.48f, 3.926f, 15.346f)
                curveTo(3.965f, 16.211f, 4.102f, 16.801f, 4.303f, 17.317f)
                curveTo(4.51f, 17.851f, 4.788f, 18.304f, 5.24f, 18.756f)
                curveTo(5.691f, 19.208f, 6.144f, 19.486f, 6.678f, 19.693f)
                curveTo(7.194f, 19.894f, 7.785f, 20.031f, 8.649f, 20.07f)
                curveTo(9.516f, 20.11f, 9.792f, 20.12f, 11.998f, 20.12f)
                curveTo(14.203f, 20.12f, 14.479f, 20.11f, 15.346f, 20.07f)
                curveTo(16.21f, 20.031f, 16.801f, 19.894f, 17.318f, 19.693f)
                curveTo(17.852f, 19.486f, 18.304f, 19.208f, 18.756f, 18.756f)
                curveTo(19.207f, 18.304f, 19.485f, 17.851f, 19.693f, 17.317f)
                curveTo(19.893f, 16.801f, 20.03f, 16.21f, 20.07f, 15.346f)
                curveTo(20.109f, 14.48f, 20.119f, 14.204f, 20.119f, 11.998f)
                curveTo(20.119f, 9.792f, 20.109f, 9.516f, 20.07f, 8.649f)
                curveTo(20.03f, 7.785f, 19.893f, 7.194f, 19.693f, 6.678f)
                curveTo(19.485f, 6.144f, 19.207f, 5.691f, 18.756f, 5.239f)
                curveTo(18.304f, 4.788f, 17.852f, 4.51f, 17.317f, 4.303f)
                curveTo(16.8f, 4.102f, 16.209f, 3.965f, 15.345f, 3.926f)
                curveTo(14.478f, 3.886f, 14.203f, 3.876f, 11.996f, 3.876f)
                // The last curve ends at x 11.996; this 0.002-unit segment returns to the start x
                // before close().
                horizontalLineTo(11.998f)
                close()
                // Inner frame, 5.341 to 18.656 across and 5.338 to 18.652 down, run clockwise so
                // it cancels the outer frame and leaves a white band about 1.46 units wide.
                moveTo(11.27f, 5.34f)
                curveTo(11.486f, 5.34f, 11.727f, 5.34f, 11.998f, 5.34f)
                curveTo(14.167f, 5.34f, 14.424f, 5.348f, 15.28f, 5.387f)
                curveTo(16.072f, 5.423f, 16.502f, 5.555f, 16.788f, 5.666f)
                curveTo(17.167f, 5.814f, 17.437f, 5.99f, 17.722f, 6.274f)
                curveTo(18.006f, 6.558f, 18.182f, 6.829f, 18.329f, 7.208f)
                curveTo(18.44f, 7.494f, 18.573f, 7.924f, 18.609f, 8.715f)
                curveTo(18.648f, 9.572f, 18.656f, 9.829f, 18.656f, 11.996f)
                curveTo(18.656f, 14.164f, 18.648f, 14.421f, 18.609f, 15.277f)
                curveTo(18.573f, 16.069f, 18.44f, 16.499f, 18.329f, 16.785f)
                curveTo(18.182f, 17.163f, 18.006f, 17.433f, 17.722f, 17.717f)
                curveTo(17.437f, 18.002f, 17.167f, 18.178f, 16.788f, 18.325f)
                curveTo(16.502f, 18.437f, 16.072f, 18.569f, 15.28f, 18.605f)
                curveTo(14.424f, 18.644f, 14.167f, 18.652f, 11.998f, 18.652f)
                curveTo(9.83f, 18.652f, 9.573f, 18.644f, 8.717f, 18.605f)
                curveTo(7.925f, 18.568f, 7.495f, 18.436f, 7.209f, 18.325f)
                curveTo(6.83f, 18.177f, 6.559f, 18.001f, 6.275f, 17.717f)
                curveTo(5.99f, 17.433f, 5.814f, 17.163f, 5.667f, 16.784f)
                curveTo(5.556f, 16.498f, 5.423f, 16.068f, 5.387f, 15.276f)
                curveTo(5.348f, 14.42f, 5.341f, 14.163f, 5.341f, 11.994f)
                curveTo(5.341f, 9.825f, 5.348f, 9.569f, 5.387f, 8.713f)
                curveTo(5.423f, 7.922f, 5.556f, 7.492f, 5.667f, 7.205f)
                curveTo(5.814f, 6.826f, 5.99f, 6.556f, 6.275f, 6.271f)
                curveTo(6.559f, 5.987f, 6.83f, 5.811f, 7.209f, 5.664f)
                curveTo(7.495f, 5.552f, 7.925f, 5.42f, 8.717f, 5.384f)
                curveTo(9.466f, 5.35f, 9.756f, 5.34f, 11.27f, 5.338f)
                // Closes the 0.002-unit gap between the curve's end at y 5.338 and the start at y
                // 5.34.
                verticalLineTo(5.34f)
                close()
                // Dot about 1.97 units across, centred near (16.32, 7.66), run counter-clockwise;
                // inside the inner frame the winding is zero, so this adds one and it is painted.
                moveTo(16.334f, 6.689f)
                curveTo(16.141f, 6.689f, 15.953f, 6.746f, 15.792f, 6.853f)
                curveTo(15.632f, 6.96f, 15.507f, 7.112f, 15.433f, 7.29f)
                curveTo(15.359f, 7.468f, 15.34f, 7.664f, 15.378f, 7.853f)
                curveTo(15.415f, 8.042f, 15.508f, 8.216f, 15.645f, 8.352f)
                curveTo(15.781f, 8.489f, 15.955f, 8.581f, 16.144f, 8.619f)
                curveTo(16.333f, 8.657f, 16.529f, 8.637f, 16.707f, 8.563f)
                curveTo(16.885f, 8.49f, 17.037f, 8.365f, 17.144f, 8.204f)
                curveTo(17.251f, 8.044f, 17.308f, 7.856f, 17.308f, 7.663f)
                curveTo(17.308f, 7.125f, 16.872f, 6.688f, 16.334f, 6.688f)
                verticalLineTo(6.689f)
                close()
                // Disc of radius about 4.17 around (11.998, 11.998), counter-clockwise, so it is
                // painted inside the frame's hole.
                moveTo(11.998f, 7.827f)
                curveTo(9.695f, 7.827f, 7.828f, 9.695f, 7.828f, 11.998f)
                curveTo(7.828f, 14.301f, 9.695f, 16.168f, 11.998f, 16.168f)
                curveTo(14.302f, 16.168f, 16.169f, 14.301f, 16.169f, 11.998f)
                curveTo(16.169f, 9.695f, 14.302f, 7.827f, 11.998f, 7.827f)
                horizontalLineTo(11.998f)
                close()
                // Circle of radius about 2.71 run clockwise: it cancels the disc's winding,
                // leaving a white ring 4.171 − 2.708 ≈ 1.46 units wide with the gradient visible
                // in its middle.
                moveTo(11.998f, 9.291f)
                curveTo(13.494f, 9.291f, 14.706f, 10.503f, 14.706f, 11.998f)
                curveTo(14.706f, 13.493f, 13.494f, 14.705f, 11.998f, 14.705f)
                curveTo(10.503f, 14.705f, 9.291f, 13.493f, 9.291f, 11.998f)
                curveTo(9.291f, 10.503f, 10.503f, 9.291f, 11.998f, 9.291f)
                close()
            }
        }.build()
        // The built image was stored just above, so `!!` cannot fail here.
        return _instagramLogo!!
    }

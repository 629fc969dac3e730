/*
 * Builds a 24 by 24 vector icon on first access and caches it in a file-level variable, so the
 * drawing commands run only once. The icon is four paths painted in order: three small solid
 * ovals, then one even-odd path. That path's first contour is a wavy outline across the full
 * viewport width, and its later contours cut glyph-shaped holes in it. Each oval sits inside one
 * of those holes and is narrower than it. The result shows a black oval, ringed by an unpainted
 * gap, inside the black outline.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the vector after its first access, so the builder runs once and later reads of NorbetraFlag
 * return this same instance.
 */
private var _NorbetraFlag: ImageVector? = null

public val LtgIcons.NorbetraFlag: ImageVector
    get() {
        // Returns the cached vector when it exists; otherwise control falls through to build and
        // store it.
        if (_NorbetraFlag != null) return _NorbetraFlag!!

        // Viewport and default size are both 24, so at the default size the path coordinates below
        // read directly as dp.
        _NorbetraFlag = ImageVector.Builder(
            name = "NorbetraFlag",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // No fill type is given, so this oval uses the default non-zero rule. It spans x
            // 18.081 to 19.254 and lies within the hole traced from (17.352, 11.564) in the last
            // path.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(18.081f, 11.564f)
                curveTo(18.081f, 11.946f, 18.322f, 12.23f, 18.665f, 12.23f)
                curveTo(19.013f, 12.23f, 19.254f, 11.933f, 19.254f, 11.564f)
                curveTo(19.254f, 11.196f, 19.008f, 10.897f, 18.665f, 10.897f)
                curveTo(18.326f, 10.897f, 18.081f, 11.184f, 18.081f, 11.564f)
                close()
            }
            // Oval from x 15.043 to 16.206, inside the hole whose contour starts at (16.238,
            // 10.683).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(15.043f, 11.507f)
                curveTo(15.043f, 11.857f, 15.293f, 12.137f, 15.634f, 12.137f)
                curveTo(15.972f, 12.137f, 16.206f, 11.857f, 16.206f, 11.507f)
                curveTo(16.206f, 11.16f, 15.976f, 10.877f, 15.634f, 10.877f)
                curveTo(15.288f, 10.877f, 15.043f, 11.16f, 15.043f, 11.507f)
                close()
            }
            // Oval from x 11.999 to 13.181, inside the hole whose contour starts at (13.21,
            // 10.685).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(11.999f, 11.564f)
                curveTo(11.999f, 11.933f, 12.252f, 12.23f, 12.595f, 12.23f)
                curveTo(12.942f, 12.23f, 13.181f, 11.933f, 13.181f, 11.564f)
                curveTo(13.181f, 11.195f, 12.947f, 10.896f, 12.595f, 10.896f)
                curveTo(12.248f, 10.896f, 11.999f, 11.195f, 11.999f, 11.564f)
                close()
            }
            // Worked even-odd case: a ray from (18.665, 11.564) crosses the outer outline and the
            // loop around it, two crossings, so this path leaves that point unpainted and the oval
            // drawn earlier stays visible. A point such as (2, 8) lies inside only the outer
            // outline, so it is painted.
            path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
                // Outer outline: a curved top edge from (0, 5.302) to (24, 4.916), a straight
                // right edge down to (22.88, 17.924), a curved bottom edge back to (0, 18.149),
                // then a straight left edge.
                moveTo(7.159f, 4f)
                curveTo(11.353f, 4f, 13.51f, 5.441f, 14.23f, 6.681f)
                curveTo(18.103f, 6.635f, 21.456f, 5.857f, 24f, 4.916f)
                lineTo(22.88f, 17.924f)
                curveTo(22.88f, 17.924f, 19.036f, 19.076f, 15.452f, 19.064f)
                curveTo(12.945f, 19.055f, 10.716f, 18.455f, 9.712f, 16.514f)
                curveTo(6.941f, 16.475f, 3.503f, 16.973f, 0f, 18.149f)
                verticalLineTo(5.302f)
                curveTo(2.391f, 4.5f, 5.236f, 4f, 7.159f, 4f)
                close()
                // Closed loop from x 17.352 to 19.979 around the first oval. Every contour from
                // here on lies inside the outer outline, so each one becomes a hole.
                moveTo(17.352f, 11.564f)
                curveTo(17.352f, 10.806f, 17.918f, 10.243f, 18.663f, 10.243f)
                curveTo(19.461f, 10.243f, 19.979f, 10.833f, 19.979f, 11.564f)
                curveTo(19.979f, 12.292f, 19.455f, 12.886f, 18.663f, 12.886f)
                curveTo(17.914f, 12.886f, 17.352f, 12.32f, 17.352f, 11.564f)
                close()
                // Hole spanning x 14.319 to 16.917 and reaching down to y 13.876, the lowest point
                // of any hole.
                moveTo(16.238f, 10.683f)
                lineTo(16.29f, 10.306f)
                horizontalLineTo(16.917f)
                verticalLineTo(12.538f)
                curveTo(16.917f, 13.38f, 16.355f, 13.876f, 15.499f, 13.876f)
                curveTo(14.933f, 13.876f, 14.524f, 13.573f, 14.524f, 13.573f)
                curveTo(14.524f, 13.573f, 14.575f, 12.987f, 14.58f, 12.93f)
                curveTo(14.761f, 13.045f, 15.089f, 13.251f, 15.439f, 13.251f)
                curveTo(15.864f, 13.251f, 16.194f, 13.025f, 16.194f, 12.631f)
                verticalLineTo(12.357f)
                curveTo(16.021f, 12.61f, 15.762f, 12.771f, 15.422f, 12.771f)
                curveTo(14.811f, 12.771f, 14.319f, 12.23f, 14.319f, 11.506f)
                curveTo(14.319f, 10.757f, 14.877f, 10.243f, 15.436f, 10.243f)
                curveTo(15.783f, 10.243f, 16.057f, 10.413f, 16.238f, 10.683f)
                close()
                moveTo(13.21f, 10.685f)
                lineTo(13.257f, 10.306f)
                horizontalLineTo(13.888f)
                verticalLineTo(12.822f)
                horizontalLineTo(13.257f)
                lineTo(13.208f, 12.439f)
                curveTo(13.025f, 12.714f, 12.744f, 12.886f, 12.389f, 12.886f)
                curveTo(11.77f, 12.886f, 11.273f, 12.32f, 11.273f, 11.564f)
                curveTo(11.273f, 10.806f, 11.773f, 10.243f, 12.389f, 10.243f)
                curveTo(12.746f, 10.243f, 13.026f, 10.413f, 13.21f, 10.685f)
                close()
                moveTo(10.256f, 11.817f)
                curveTo(10.256f, 12.12f, 10.468f, 12.247f, 10.74f, 12.247f)
                curveTo(10.882f, 12.247f, 10.983f, 12.223f, 10.983f, 12.223f)
                lineTo(10.929f, 12.843f)
                curveTo(10.87f, 12.857f, 10.748f, 12.877f, 10.58f, 12.877f)
                curveTo(9.747f, 12.877f, 9.557f, 12.274f, 9.557f, 11.873f)
                verticalLineTo(10.907f)
                horizontalLineTo(8.711f)
                verticalLineTo(12.822f)
                horizontalLineTo(7.989f)
                verticalLineTo(10.907f)
                horizontalLineTo(7.554f)
                lineTo(7.606f, 10.306f)
                horizontalLineTo(7.989f)
                verticalLineTo(9.912f)
                curveTo(7.989f, 9.642f, 8.17f, 8.975f, 9.03f, 8.975f)
                curveTo(9.34f, 8.975f, 9.617f, 9.053f, 9.617f, 9.053f)
                lineTo(9.564f, 9.653f)
                curveTo(9.564f, 9.653f, 9.329f, 9.599f, 9.133f, 9.599f)
                curveTo(8.938f, 9.599f, 8.7f, 9.7f, 8.7f, 9.994f)
                verticalLineTo(10.306f)
                horizontalLineTo(9.564f)
                verticalLineTo(9.653f)
                horizontalLineTo(10.256f)
                verticalLineTo(10.306f)
                horizontalLineTo(10.976f)
                lineTo(10.924f, 10.907f)
                horizontalLineTo(10.256f)
                verticalLineTo(11.817f)
                close()
                // Plain rectangle from x 6.428 to 7.151 and y 10.306 to 12.822.
                moveTo(7.151f, 12.822f)
                horizontalLineTo(6.428f)
                verticalLineTo(10.306f)
                horizontalLineTo(7.151f)
                verticalLineTo(12.822f)
                close()
                // Small closed oval centred near (6.789, 9.548), separate from the rectangle above
                // it.
                moveTo(6.387f, 9.548f)
                curveTo(6.387f, 9.327f, 6.567f, 9.149f, 6.789f, 9.149f)
                curveTo(7.012f, 9.149f, 7.192f, 9.327f, 7.192f, 9.548f)
                curveTo(7.192f, 9.768f, 7.012f, 9.947f, 6.789f, 9.947f)
                curveTo(6.567f, 9.947f, 6.387f, 9.768f, 6.387f, 9.548f)
                close()
                // Last hole, a six-sided polygon of straight segments between x 4.094 and 6.026.
                moveTo(4.83f, 9.415f)
                verticalLineTo(12.143f)
                horizontalLineTo(6.026f)
                lineTo(5.968f, 12.822f)
                horizontalLineTo(4.094f)
                verticalLineTo(9.415f)
                horizontalLineTo(4.83f)
                close()
            }
        }.build()

        // The non-null assertion holds because the assignment above has just completed.
        return _NorbetraFlag!!
    }

/*
 * Builds, once per process, a 24 by 24 white vector icon made of five filled paths and exposes it
 * as an extension property on LtgIcons. The getter checks a private file-level cache, builds the
 * ImageVector only when the cache is still null, stores it, and returns the stored instance on
 * every later read. All five paths share the same opaque white fill and have no stroke. The two
 * paths with cut-out centres use the even-odd rule. The last path relies on the default non-zero
 * rule and on the winding direction of its contours.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The first read pays the cost of building the vector. Every later read returns the same object,
 * so callers can compare or remember it by identity.
 */
public val LtgIcons.AlzaboxIconWhite: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after a null
        // check. The value is known to be non-null here.
        if (_AlzaboxIconWhite != null) {
            return _AlzaboxIconWhite!!
        }
        // The default size of 24 dp matches the 24-unit viewport, so one path unit is one dp at
        // default size. For example, the point (9.098, 3.0) lands 9.098 dp from the left and 3 dp
        // from the top.
        _AlzaboxIconWhite = ImageVector.Builder(
            name = "AlzaboxIconWhite",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The first shape is a slanted four-sided bar from y 3 to y 10.885. Its horizontal
            // width is 11.339 − 9.098 = 2.241 at the top and 9.948 − 7.707 = 2.241 at the bottom,
            // so the two slanted sides are parallel.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.098f, 3.0f)
                lineTo(7.707f, 10.885f)
                horizontalLineTo(9.948f)
                lineTo(11.339f, 3.0f)
                horizontalLineTo(9.098f)
                close()
            }
            // The second shape is a single closed ten-vertex polygon of straight segments spanning
            // x 10.362 to 16.5 and y 5.023 to 10.908. It has no inner contour, so the fill rule
            // does not matter here.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(10.592f, 9.632f)
                lineTo(10.362f, 10.908f)
                horizontalLineTo(15.557f)
                lineTo(15.81f, 9.448f)
                horizontalLineTo(13.201f)
                lineTo(16.281f, 6.264f)
                lineTo(16.5f, 5.023f)
                horizontalLineTo(11.626f)
                lineTo(11.373f, 6.46f)
                horizontalLineTo(13.615f)
                lineTo(10.592f, 9.632f)
                close()
            }
            // The even-odd rule makes the second subpath, which starts at (5.569, 8.173), punch a
            // hole in the outer contour. This works whichever direction either contour is drawn.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour spans x 1.5 to 8.029 and y 4.92 to 11.0. It is built mostly
                // from cubic curves, with a few straight joins.
                moveTo(5.351f, 10.058f)
                curveTo(5.174f, 10.341f, 4.887f, 10.569f, 4.488f, 10.741f)
                curveTo(4.09f, 10.914f, 3.665f, 11.0f, 3.213f, 11.0f)
                curveTo(2.722f, 11.0f, 2.324f, 10.893f, 2.017f, 10.678f)
                curveTo(1.672f, 10.433f, 1.5f, 10.081f, 1.5f, 9.621f)
                lineTo(1.512f, 9.379f)
                curveTo(1.672f, 8.491f, 2.239f, 7.858f, 3.213f, 7.483f)
                curveTo(3.887f, 7.222f, 4.726f, 7.092f, 5.73f, 7.092f)
                lineTo(5.787f, 6.897f)
                curveTo(5.787f, 6.682f, 5.732f, 6.527f, 5.621f, 6.431f)
                curveTo(5.51f, 6.335f, 5.358f, 6.287f, 5.167f, 6.287f)
                curveTo(4.96f, 6.287f, 4.762f, 6.345f, 4.575f, 6.46f)
                curveTo(4.387f, 6.575f, 4.27f, 6.732f, 4.224f, 6.931f)
                lineTo(2.144f, 6.759f)
                curveTo(2.397f, 6.13f, 2.841f, 5.659f, 3.477f, 5.345f)
                curveTo(4.059f, 5.061f, 4.757f, 4.92f, 5.569f, 4.92f)
                curveTo(6.373f, 4.92f, 6.967f, 5.023f, 7.351f, 5.23f)
                curveTo(7.803f, 5.475f, 8.029f, 5.885f, 8.029f, 6.46f)
                verticalLineTo(6.759f)
                curveTo(8.006f, 6.858f, 7.99f, 6.931f, 7.983f, 6.977f)
                lineTo(7.5f, 9.759f)
                curveTo(7.462f, 10.004f, 7.443f, 10.219f, 7.443f, 10.403f)
                curveTo(7.443f, 10.617f, 7.458f, 10.786f, 7.488f, 10.908f)
                horizontalLineTo(5.316f)
                lineTo(5.282f, 10.69f)
                lineTo(5.351f, 10.058f)
                close()
                // This inner contour lies inside the outer one, roughly x 3.937 to 5.569 and y
                // 8.173 to 9.655. Under the even-odd rule it is left unfilled.
                moveTo(5.569f, 8.173f)
                curveTo(5.14f, 8.173f, 4.776f, 8.259f, 4.477f, 8.431f)
                curveTo(4.178f, 8.604f, 3.998f, 8.824f, 3.937f, 9.092f)
                curveTo(3.937f, 9.276f, 3.971f, 9.416f, 4.04f, 9.512f)
                curveTo(4.109f, 9.607f, 4.232f, 9.655f, 4.408f, 9.655f)
                lineTo(4.787f, 9.586f)
                curveTo(4.94f, 9.548f, 5.084f, 9.448f, 5.218f, 9.287f)
                curveTo(5.352f, 9.127f, 5.442f, 8.904f, 5.488f, 8.621f)
                lineTo(5.569f, 8.173f)
                close()
            }
            // This shape is the third path moved right by 14.412 units. For example, 5.351 +
            // 14.412 = 19.763 and 1.5 + 14.412 = 15.912. Changing one copy without the other makes
            // them differ.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour visits the same points as the third path but in reverse order.
                // Even-odd filling ignores direction, so the result is still a translated copy.
                moveTo(18.9f, 10.741f)
                curveTo(19.299f, 10.569f, 19.586f, 10.341f, 19.763f, 10.058f)
                lineTo(19.694f, 10.69f)
                lineTo(19.728f, 10.908f)
                horizontalLineTo(21.9f)
                curveTo(21.87f, 10.786f, 21.855f, 10.617f, 21.855f, 10.403f)
                curveTo(21.855f, 10.219f, 21.874f, 10.004f, 21.912f, 9.759f)
                lineTo(22.395f, 6.977f)
                curveTo(22.402f, 6.931f, 22.418f, 6.858f, 22.441f, 6.759f)
                verticalLineTo(6.46f)
                curveTo(22.441f, 5.885f, 22.215f, 5.475f, 21.763f, 5.23f)
                curveTo(21.379f, 5.023f, 20.786f, 4.92f, 19.981f, 4.92f)
                curveTo(19.169f, 4.92f, 18.471f, 5.061f, 17.889f, 5.345f)
                curveTo(17.253f, 5.659f, 16.809f, 6.13f, 16.556f, 6.759f)
                lineTo(18.636f, 6.931f)
                curveTo(18.682f, 6.732f, 18.799f, 6.575f, 18.987f, 6.46f)
                curveTo(19.174f, 6.345f, 19.372f, 6.287f, 19.579f, 6.287f)
                curveTo(19.77f, 6.287f, 19.921f, 6.335f, 20.033f, 6.431f)
                curveTo(20.144f, 6.527f, 20.199f, 6.682f, 20.199f, 6.897f)
                lineTo(20.142f, 7.092f)
                curveTo(19.138f, 7.092f, 18.299f, 7.222f, 17.625f, 7.483f)
                curveTo(16.652f, 7.858f, 16.084f, 8.491f, 15.924f, 9.379f)
                lineTo(15.912f, 9.621f)
                curveTo(15.912f, 10.081f, 16.084f, 10.433f, 16.429f, 10.678f)
                curveTo(16.736f, 10.893f, 17.134f, 11.0f, 17.625f, 11.0f)
                curveTo(18.077f, 11.0f, 18.502f, 10.914f, 18.9f, 10.741f)
                close()
                // The hole is the inner contour of the third path shifted by 14.412. For example,
                // 3.937 + 14.412 = 18.349 and 5.569 + 14.412 = 19.981.
                moveTo(18.889f, 8.431f)
                curveTo(19.188f, 8.259f, 19.552f, 8.173f, 19.981f, 8.173f)
                lineTo(19.9f, 8.621f)
                curveTo(19.854f, 8.904f, 19.764f, 9.127f, 19.63f, 9.287f)
                curveTo(19.496f, 9.448f, 19.353f, 9.548f, 19.199f, 9.586f)
                lineTo(18.82f, 9.655f)
                curveTo(18.644f, 9.655f, 18.521f, 9.607f, 18.452f, 9.512f)
                curveTo(18.383f, 9.416f, 18.349f, 9.276f, 18.349f, 9.092f)
                curveTo(18.41f, 8.824f, 18.59f, 8.604f, 18.889f, 8.431f)
                close()
            }
            // This path holds three separate outlines along the lower band from y 13 to y 21, and
            // two of them contain holes. It keeps the default non-zero fill. The holes exist only
            // because each inner contour winds opposite to the outline around it, so reversing one
            // would fill it in.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // The first outline spans x 2 to 9.257 and y 13 to 20.828. It runs up its left
                // edge, right along the top, down the right side and back along the bottom.
                moveTo(2.0f, 20.828f)
                lineTo(3.298f, 13.0f)
                horizontalLineTo(6.507f)
                curveTo(7.092f, 13.0f, 7.57f, 13.053f, 7.941f, 13.159f)
                curveTo(8.314f, 13.262f, 8.625f, 13.478f, 8.878f, 13.803f)
                curveTo(9.13f, 14.127f, 9.257f, 14.507f, 9.257f, 14.944f)
                curveTo(9.257f, 15.421f, 9.107f, 15.828f, 8.808f, 16.163f)
                curveTo(8.507f, 16.498f, 8.105f, 16.721f, 7.599f, 16.837f)
                curveTo(8.454f, 17.138f, 8.882f, 17.706f, 8.882f, 18.539f)
                curveTo(8.882f, 19.148f, 8.678f, 19.681f, 8.27f, 20.139f)
                curveTo(7.862f, 20.599f, 7.184f, 20.828f, 6.233f, 20.828f)
                horizontalLineTo(2.0f)
                close()
                // This contour goes right along its bottom edge, up, left along the top and back
                // down, which is opposite to the enclosing outline. The non-zero winding inside it
                // sums to zero, so it stays empty.
                moveTo(5.056f, 15.987f)
                horizontalLineTo(5.944f)
                curveTo(6.653f, 15.987f, 7.009f, 15.75f, 7.009f, 15.276f)
                curveTo(7.009f, 14.86f, 6.727f, 14.652f, 6.166f, 14.652f)
                horizontalLineTo(5.278f)
                lineTo(5.056f, 15.987f)
                close()
                // The second hole in the first outline also runs opposite to that outline,
                // covering about x 4.537 to 6.649 and y 17.627 to 19.095.
                moveTo(4.537f, 19.095f)
                horizontalLineTo(5.699f)
                curveTo(6.059f, 19.095f, 6.307f, 19.019f, 6.445f, 18.866f)
                curveTo(6.581f, 18.714f, 6.649f, 18.547f, 6.649f, 18.367f)
                curveTo(6.649f, 18.146f, 6.575f, 17.968f, 6.424f, 17.831f)
                curveTo(6.274f, 17.696f, 6.053f, 17.627f, 5.756f, 17.627f)
                horizontalLineTo(4.782f)
                lineTo(4.537f, 19.095f)
                close()
                // The second outline is a closed curve from x 9.392 to 15.609 and y 14.893 to 21.
                // It is traced bottom, left, top, right.
                moveTo(12.226f, 21.0f)
                curveTo(11.426f, 21.0f, 10.754f, 20.759f, 10.21f, 20.28f)
                curveTo(9.666f, 19.8f, 9.392f, 19.146f, 9.392f, 18.316f)
                curveTo(9.392f, 17.318f, 9.708f, 16.498f, 10.34f, 15.856f)
                curveTo(10.971f, 15.214f, 11.77f, 14.893f, 12.733f, 14.893f)
                curveTo(13.613f, 14.893f, 14.313f, 15.143f, 14.832f, 15.646f)
                curveTo(15.349f, 16.149f, 15.609f, 16.77f, 15.609f, 17.508f)
                curveTo(15.609f, 18.604f, 15.275f, 19.462f, 14.61f, 20.076f)
                curveTo(13.944f, 20.693f, 13.149f, 21.0f, 12.226f, 21.0f)
                close()
                // This contour is traced bottom, right, top, left, which is the reverse of the
                // outline it sits in. That makes it a hole under non-zero filling.
                moveTo(12.318f, 19.589f)
                curveTo(12.716f, 19.589f, 12.988f, 19.291f, 13.13f, 18.694f)
                curveTo(13.271f, 18.097f, 13.344f, 17.6f, 13.344f, 17.197f)
                curveTo(13.344f, 16.586f, 13.122f, 16.281f, 12.683f, 16.281f)
                curveTo(12.292f, 16.281f, 12.022f, 16.586f, 11.871f, 17.195f)
                curveTo(11.721f, 17.806f, 11.647f, 18.303f, 11.647f, 18.688f)
                curveTo(11.647f, 19.289f, 11.871f, 19.589f, 12.318f, 19.589f)
                close()
                // The last outline is a twelve-vertex polygon of straight segments spanning x
                // 14.947 to 22 and y 15.036 to 20.828. It has no inner contour.
                moveTo(22.0f, 15.036f)
                lineTo(19.927f, 17.708f)
                lineTo(21.425f, 20.828f)
                horizontalLineTo(19.051f)
                lineTo(18.157f, 18.911f)
                lineTo(16.82f, 20.828f)
                horizontalLineTo(14.947f)
                lineTo(17.354f, 17.61f)
                lineTo(16.131f, 15.036f)
                horizontalLineTo(18.46f)
                lineTo(19.154f, 16.459f)
                lineTo(20.177f, 15.036f)
                horizontalLineTo(22.0f)
                close()
            }
        }.build()
        // The cache was just assigned a built, non-null vector, so the !! cannot fail here on the
        // building thread.
        return _AlzaboxIconWhite!!
    }

/**
 * The cache is null until the first read of AlzaboxIconWhite. Nothing in this file ever sets it
 * back to null.
 */
private var _AlzaboxIconWhite: ImageVector? = null

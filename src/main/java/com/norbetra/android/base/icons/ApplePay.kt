/*
 * Builds a 24 by 24 vector icon as an extension property on LtgIcons and caches it, so the path
 * data is parsed and assembled only on the first read. The getter returns the cached ImageVector
 * when the private field is set. Otherwise it fills a builder with eight paths in painting order
 * and stores the result. The order is a black rounded rectangle, a slightly smaller white one that
 * leaves a thin black border, and then six black shapes drawn over the white area.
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
 * Backing cache for the getter below; null until the first read builds the vector, then holds that
 * same instance for every later read.
 */
private var _ApplePay: ImageVector? = null

/**
 * Callers read this like a constant, e.g. LtgIcons.ApplePay, and get a shared ImageVector; nothing
 * here rebuilds it once the cache is set.
 */
val LtgIcons.ApplePay: ImageVector
    get() {
        // Early return on a cache hit, which skips the builder and all path parsing below.
        _ApplePay?.let { return it }

        // Used only as strokeLineMiter on each path; every path here sets stroke to null and
        // strokeLineWidth to 0f, so the shapes are filled, not outlined.
        val strokeWidth = 4f

        // The viewport matches the default size, so one path unit equals one dp at 24.dp; at 48.dp
        // the same coordinates scale by 2.
        return ImageVector.Builder(
            name = "ApplePay",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Opaque black, with alpha byte FF; shared by the border path and all six foreground
            // shapes.
            val black = SolidColor(Color(0xFF000000))
            // Opaque white, with alpha byte FF; used only for the inset background path.
            val white = SolidColor(Color(0xFFFFFFFF))

            // First path painted, so every later path lies on top of it; it is the black outer
            // frame.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer rounded rectangle spanning x 0 to 24 and y 4 to 19.365; its straight top
                // edge runs right to left from x 21.851 to 2.149.
                moveTo(21.851f, 4f)
                horizontalLineTo(2.149f)
                // Each corner is a chain of short cubic segments rather than one arc; this
                // top-left chain bends from (2.149, 4) down to (0, 6.149), which gives a corner
                // radius of about 2.149 units.
                curveTo(2.067f, 4f, 1.985f, 4f, 1.903f, 4f)
                curveTo(1.834f, 4.001f, 1.765f, 4.002f, 1.696f, 4.004f)
                curveTo(1.545f, 4.008f, 1.393f, 4.017f, 1.244f, 4.043f)
                curveTo(1.093f, 4.071f, 0.953f, 4.115f, 0.815f, 4.185f)
                curveTo(0.681f, 4.253f, 0.557f, 4.343f, 0.450f, 4.450f)
                curveTo(0.343f, 4.557f, 0.253f, 4.681f, 0.185f, 4.816f)
                curveTo(0.115f, 4.953f, 0.070f, 5.093f, 0.043f, 5.245f)
                curveTo(0.016f, 5.393f, 0.008f, 5.545f, 0.003f, 5.696f)
                curveTo(0.002f, 5.765f, 0.001f, 5.834f, 0.000f, 5.903f)
                curveTo(-0.000f, 5.985f, 0.000f, 6.067f, 0.000f, 6.149f)
                // Left edge: a straight vertical run from y 6.149 to 17.215, between the two left
                // corner chains.
                verticalLineTo(17.215f)
                curveTo(0f, 17.298f, -0.000f, 17.379f, 0.000f, 17.462f)
                curveTo(0.001f, 17.531f, 0.002f, 17.600f, 0.003f, 17.669f)
                curveTo(0.008f, 17.819f, 0.016f, 17.971f, 0.043f, 18.120f)
                curveTo(0.070f, 18.271f, 0.115f, 18.412f, 0.185f, 18.549f)
                curveTo(0.253f, 18.684f, 0.343f, 18.808f, 0.450f, 18.914f)
                curveTo(0.557f, 19.022f, 0.681f, 19.111f, 0.815f, 19.180f)
                curveTo(0.953f, 19.250f, 1.093f, 19.294f, 1.244f, 19.321f)
                curveTo(1.393f, 19.348f, 1.545f, 19.357f, 1.696f, 19.361f)
                curveTo(1.765f, 19.363f, 1.834f, 19.364f, 1.903f, 19.364f)
                curveTo(1.985f, 19.365f, 2.067f, 19.365f, 2.149f, 19.365f)
                // Bottom edge from x 2.149 to 21.851 at y 19.365; the right-hand corners mirror
                // the left ones about x 12.
                horizontalLineTo(21.851f)
                curveTo(21.933f, 19.365f, 22.015f, 19.365f, 22.097f, 19.364f)
                curveTo(22.166f, 19.364f, 22.235f, 19.363f, 22.304f, 19.361f)
                curveTo(22.455f, 19.357f, 22.607f, 19.348f, 22.756f, 19.321f)
                curveTo(22.907f, 19.294f, 23.047f, 19.250f, 23.184f, 19.180f)
                curveTo(23.319f, 19.111f, 23.443f, 19.022f, 23.550f, 18.914f)
                curveTo(23.657f, 18.808f, 23.747f, 18.684f, 23.815f, 18.549f)
                curveTo(23.885f, 18.412f, 23.930f, 18.271f, 23.956f, 18.120f)
                curveTo(23.983f, 17.971f, 23.992f, 17.819f, 23.996f, 17.669f)
                curveTo(23.998f, 17.600f, 23.999f, 17.531f, 23.999f, 17.462f)
                curveTo(24.000f, 17.379f, 24.000f, 17.298f, 24.000f, 17.215f)
                verticalLineTo(6.149f)
                curveTo(24.000f, 6.067f, 24.000f, 5.985f, 23.999f, 5.903f)
                curveTo(23.999f, 5.834f, 23.998f, 5.765f, 23.996f, 5.696f)
                curveTo(23.992f, 5.545f, 23.983f, 5.393f, 23.956f, 5.245f)
                curveTo(23.930f, 5.093f, 23.885f, 4.953f, 23.815f, 4.816f)
                curveTo(23.747f, 4.681f, 23.657f, 4.557f, 23.550f, 4.450f)
                curveTo(23.443f, 4.343f, 23.319f, 4.253f, 23.184f, 4.185f)
                curveTo(23.047f, 4.115f, 22.907f, 4.071f, 22.756f, 4.043f)
                curveTo(22.607f, 4.017f, 22.455f, 4.008f, 22.304f, 4.004f)
                curveTo(22.235f, 4.002f, 22.166f, 4.001f, 22.097f, 4f)
                curveTo(22.015f, 4f, 21.933f, 4f, 21.851f, 4f)
                // Closes the outer frame back at the start point (21.851, 4).
                close()
            }
            // Painted after the black frame and must stay after it; if the order were swapped, the
            // black fill would cover this white area completely.
            path(
                fill = white,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Inset rectangle 0.512 units in from the frame on every side (x 0.512 to 23.488,
                // y 4.512 to 18.853), so a 0.512-unit black border stays visible.
                moveTo(21.851f, 4.512f)
                lineTo(22.093f, 4.513f)
                // The inset corner chains run from (2.149, 4.512) to (0.512, 6.150), giving a
                // radius of about 1.638; that is the outer 2.149 less the 0.512 inset, so the
                // border keeps the same width around the curves.
                curveTo(22.159f, 4.513f, 22.224f, 4.514f, 22.29f, 4.516f)
                curveTo(22.405f, 4.519f, 22.540f, 4.525f, 22.665f, 4.547f)
                curveTo(22.774f, 4.567f, 22.865f, 4.597f, 22.953f, 4.641f)
                curveTo(23.039f, 4.685f, 23.118f, 4.743f, 23.188f, 4.812f)
                curveTo(23.257f, 4.882f, 23.315f, 4.961f, 23.359f, 5.048f)
                curveTo(23.403f, 5.135f, 23.433f, 5.226f, 23.453f, 5.336f)
                curveTo(23.475f, 5.460f, 23.481f, 5.594f, 23.484f, 5.710f)
                curveTo(23.486f, 5.775f, 23.487f, 5.840f, 23.487f, 5.907f)
                curveTo(23.488f, 5.988f, 23.488f, 6.069f, 23.488f, 6.150f)
                // Right inner edge, vertical from y 6.150 to 17.215 at x 23.488.
                verticalLineTo(17.215f)
                curveTo(23.488f, 17.296f, 23.488f, 17.377f, 23.487f, 17.459f)
                curveTo(23.487f, 17.524f, 23.486f, 17.590f, 23.484f, 17.655f)
                curveTo(23.481f, 17.770f, 23.475f, 17.905f, 23.452f, 18.030f)
                curveTo(23.433f, 18.139f, 23.403f, 18.229f, 23.359f, 18.317f)
                curveTo(23.315f, 18.404f, 23.257f, 18.483f, 23.188f, 18.552f)
                curveTo(23.118f, 18.622f, 23.039f, 18.679f, 22.952f, 18.724f)
                curveTo(22.865f, 18.768f, 22.774f, 18.798f, 22.666f, 18.817f)
                curveTo(22.538f, 18.840f, 22.398f, 18.846f, 22.293f, 18.849f)
                curveTo(22.226f, 18.851f, 22.160f, 18.852f, 22.093f, 18.852f)
                curveTo(22.012f, 18.853f, 21.931f, 18.853f, 21.851f, 18.853f)
                // Bottom inner edge from x 21.851 back to 2.149 at y 18.853, then the bottom-left
                // corner chain begins.
                horizontalLineTo(2.149f)
                curveTo(2.148f, 18.853f, 2.147f, 18.853f, 2.146f, 18.853f)
                curveTo(2.066f, 18.853f, 1.987f, 18.853f, 1.906f, 18.852f)
                curveTo(1.839f, 18.852f, 1.773f, 18.851f, 1.710f, 18.849f)
                curveTo(1.602f, 18.846f, 1.462f, 18.840f, 1.335f, 18.817f)
                curveTo(1.226f, 18.798f, 1.135f, 18.768f, 1.047f, 18.723f)
                curveTo(0.960f, 18.679f, 0.881f, 18.622f, 0.812f, 18.552f)
                curveTo(0.743f, 18.483f, 0.685f, 18.404f, 0.641f, 18.317f)
                curveTo(0.597f, 18.229f, 0.567f, 18.138f, 0.547f, 18.029f)
                curveTo(0.525f, 17.904f, 0.518f, 17.770f, 0.515f, 17.655f)
                curveTo(0.514f, 17.590f, 0.513f, 17.524f, 0.512f, 17.459f)
                // Short straight steps from 17.266 to 17.215 here, and from 6.150 to 6.099 below,
                // join the left corner chains to the vertical edge at x 0.512.
                lineTo(0.512f, 17.266f)
                lineTo(0.512f, 17.215f)
                verticalLineTo(6.150f)
                lineTo(0.512f, 6.099f)
                lineTo(0.512f, 5.907f)
                curveTo(0.513f, 5.841f, 0.514f, 5.775f, 0.515f, 5.710f)
                curveTo(0.518f, 5.595f, 0.525f, 5.461f, 0.547f, 5.335f)
                curveTo(0.567f, 5.226f, 0.597f, 5.135f, 0.641f, 5.048f)
                curveTo(0.685f, 4.961f, 0.743f, 4.882f, 0.812f, 4.812f)
                curveTo(0.881f, 4.743f, 0.961f, 4.686f, 1.048f, 4.641f)
                curveTo(1.135f, 4.597f, 1.226f, 4.567f, 1.335f, 4.547f)
                curveTo(1.460f, 4.525f, 1.595f, 4.519f, 1.710f, 4.516f)
                curveTo(1.775f, 4.514f, 1.841f, 4.513f, 1.906f, 4.513f)
                // Returns to y 4.512 and closes the top edge back to x 21.851, where this path
                // started.
                lineTo(2.149f, 4.512f)
                horizontalLineTo(21.851f)
                close()
            }
            // Every path from here on is black and drawn over the white inset; all their points
            // lie between x 2.977 and 20.707 and between y 8.213 and 15.617, well inside the inset
            // bounds.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Small closed shape of four cubic curves, about x 5.62 to 6.90 and y 8.21 to
                // 9.62.
                moveTo(6.552f, 9.168f)
                curveTo(6.757f, 8.911f, 6.897f, 8.566f, 6.860f, 8.213f)
                curveTo(6.559f, 8.228f, 6.192f, 8.411f, 5.980f, 8.669f)
                curveTo(5.789f, 8.889f, 5.620f, 9.248f, 5.664f, 9.586f)
                curveTo(6.002f, 9.616f, 6.339f, 9.418f, 6.552f, 9.168f)
                close()
            }
            // Larger closed shape just below the previous one; the two do not share points and are
            // drawn as separate paths.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Spans about x 2.98 to 8.10 and y 9.62 to 14.19; the whole outline is one closed
                // sequence of cubic curves with no inner subpath.
                moveTo(6.856f, 9.652f)
                curveTo(6.366f, 9.623f, 5.949f, 9.931f, 5.715f, 9.931f)
                curveTo(5.480f, 9.931f, 5.122f, 9.667f, 4.734f, 9.674f)
                curveTo(4.229f, 9.682f, 3.761f, 9.967f, 3.504f, 10.421f)
                curveTo(2.977f, 11.329f, 3.365f, 12.676f, 3.878f, 13.416f)
                curveTo(4.127f, 13.782f, 4.426f, 14.185f, 4.822f, 14.170f)
                curveTo(5.195f, 14.156f, 5.341f, 13.929f, 5.795f, 13.929f)
                curveTo(6.249f, 13.929f, 6.380f, 14.170f, 6.776f, 14.163f)
                curveTo(7.186f, 14.156f, 7.442f, 13.797f, 7.691f, 13.431f)
                curveTo(7.976f, 13.014f, 8.093f, 12.611f, 8.100f, 12.589f)
                curveTo(8.093f, 12.581f, 7.310f, 12.281f, 7.303f, 11.380f)
                curveTo(7.295f, 10.626f, 7.917f, 10.267f, 7.947f, 10.245f)
                curveTo(7.595f, 9.726f, 7.046f, 9.667f, 6.856f, 9.652f)
                close()
            }
            // Outline with a cut-out: the first subpath is the outer boundary and the second one
            // is the hole.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer boundary runs right, down, left and then up in screen coordinates (y grows
                // downward), which is clockwise.
                moveTo(11.126f, 8.632f)
                curveTo(12.192f, 8.632f, 12.934f, 9.366f, 12.934f, 10.436f)
                curveTo(12.934f, 11.509f, 12.177f, 12.248f, 11.099f, 12.248f)
                // Straight edges: left to x 9.919, down to y 14.125, left to 9.067, then up to y
                // 8.632; the stem is 0.852 units wide.
                horizontalLineTo(9.919f)
                verticalLineTo(14.125f)
                horizontalLineTo(9.067f)
                verticalLineTo(8.632f)
                lineTo(11.126f, 8.632f)
                close()
                // Inner subpath runs right, up, left and then down, opposite to the outer one;
                // under NonZero the winding sum inside it is +1 then -1, which is 0, so this
                // region stays unfilled and the white shows through.
                moveTo(9.919f, 11.532f)
                horizontalLineTo(10.898f)
                curveTo(11.640f, 11.532f, 12.063f, 11.133f, 12.063f, 10.440f)
                curveTo(12.063f, 9.747f, 11.640f, 9.351f, 10.901f, 9.351f)
                horizontalLineTo(9.919f)
                verticalLineTo(11.532f)
                close()
            }
            // Second shape with a hole, built the same way: a clockwise outer subpath followed by
            // a counter-clockwise inner one.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer boundary starts at the lower left (13.157, 12.986) and ends back there
                // after reaching x 16.560 on the right and y 14.193 at the bottom.
                moveTo(13.157f, 12.986f)
                curveTo(13.157f, 12.286f, 13.694f, 11.856f, 14.646f, 11.802f)
                lineTo(15.742f, 11.738f)
                verticalLineTo(11.429f)
                curveTo(15.742f, 10.984f, 15.441f, 10.718f, 14.939f, 10.718f)
                curveTo(14.463f, 10.718f, 14.166f, 10.946f, 14.094f, 11.304f)
                horizontalLineTo(13.317f)
                curveTo(13.363f, 10.580f, 13.979f, 10.048f, 14.969f, 10.048f)
                curveTo(15.940f, 10.048f, 16.560f, 10.561f, 16.560f, 11.365f)
                verticalLineTo(14.125f)
                horizontalLineTo(15.772f)
                verticalLineTo(13.466f)
                horizontalLineTo(15.753f)
                curveTo(15.521f, 13.911f, 15.015f, 14.193f, 14.489f, 14.193f)
                curveTo(13.705f, 14.193f, 13.157f, 13.706f, 13.157f, 12.986f)
                close()
                // Inner subpath goes up, left, down, then right, which is the reverse direction,
                // so NonZero leaves it hollow; if either subpath were reversed, the hole would
                // fill in black.
                moveTo(15.742f, 12.625f)
                verticalLineTo(12.309f)
                lineTo(14.756f, 12.370f)
                curveTo(14.265f, 12.404f, 13.987f, 12.621f, 13.987f, 12.964f)
                curveTo(13.987f, 13.314f, 14.276f, 13.542f, 14.718f, 13.542f)
                curveTo(15.292f, 13.542f, 15.742f, 13.146f, 15.742f, 12.625f)
                close()
            }
            // Final foreground shape and the last path, so it paints over anything before it where
            // they overlap; here it overlaps nothing.
            path(
                fill = black,
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = strokeWidth,
                pathFillType = PathFillType.NonZero
            ) {
                // A single closed outline with no hole; it reaches the lowest point of any
                // foreground path at y 15.617.
                moveTo(17.304f, 15.598f)
                verticalLineTo(14.932f)
                curveTo(17.365f, 14.947f, 17.502f, 14.947f, 17.570f, 14.947f)
                curveTo(17.951f, 14.947f, 18.157f, 14.787f, 18.282f, 14.376f)
                curveTo(18.282f, 14.368f, 18.355f, 14.132f, 18.355f, 14.129f)
                // Straight diagonals and horizontal steps along the top at y 10.120, from x 16.908
                // to 20.707, form the upper part of the outline.
                lineTo(16.908f, 10.120f)
                horizontalLineTo(17.799f)
                lineTo(18.812f, 13.379f)
                horizontalLineTo(18.827f)
                lineTo(19.839f, 10.120f)
                horizontalLineTo(20.707f)
                lineTo(19.207f, 14.334f)
                // Curves back to the left along the bottom and closes at the start point (17.304,
                // 15.598).
                curveTo(18.865f, 15.305f, 18.469f, 15.617f, 17.639f, 15.617f)
                curveTo(17.570f, 15.617f, 17.365f, 15.609f, 17.304f, 15.598f)
                close()
            }
        }.build().also { _ApplePay = it }
    }

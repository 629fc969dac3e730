/*
 * Builds a 24×24 coin-and-crescent tip icon as a Compose ImageVector the first time
 * LtgIcons.LargeTip is read, and keeps it in a file-private variable for later reads. Only the
 * getter reads or writes that variable. It returns early when the variable is set; otherwise it
 * runs the builder, stores the result and returns it. The vector holds two solid black filled
 * paths with no stroke: a thin crescent on the right and a full coin with a sign inside. Viewport
 * and default size are both 24, so one viewport unit is one dp at the default size.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// region LargeTip

private var _largeTip: ImageVector? = null

/** Tip icon: a coin with a currency sign, lazily built and cached. */
public val LtgIcons.LargeTip: ImageVector
    get() {
        // A non-null value means an earlier read already built the vector, so the same instance
        // comes back and no new paths are allocated.
        if (_largeTip != null) return _largeTip!!
        // The result is assigned before the return at the end of the getter, so the trailing !!
        // always finds a value on this building pass.
        _largeTip = ImageVector.Builder(
            name = "LargeTip",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Arc on the right side behind the coin
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // The outer edge starts at the crescent's lower tip, bows out to x = 24 at
                // mid-height y = 12 and ends at the upper tip (17.507, 2.632). The curves after it
                // come back along an inner edge that only reaches x = 22, so the band is 2 units
                // wide at y = 12 and narrows to a point at both tips.
                moveTo(17.507f, 21.368f)
                curveTo(21.300f, 19.947f, 24.000f, 16.289f, 24.000f, 12.000f)
                curveTo(24.000f, 7.711f, 21.300f, 4.053f, 17.507f, 2.632f)
                // The inner edge is symmetric about y = 12: the endpoint (21.049, 7.308) pairs
                // with (21.049, 16.692) further down, and the two y values sum to 24.
                curveTo(17.850f, 2.906f, 18.177f, 3.199f, 18.489f, 3.511f)
                curveTo(19.575f, 4.597f, 20.428f, 5.869f, 21.049f, 7.308f)
                curveTo(21.687f, 8.785f, 22.000f, 10.356f, 22.000f, 12.000f)
                curveTo(22.000f, 13.644f, 21.687f, 15.215f, 21.049f, 16.692f)
                curveTo(20.428f, 18.131f, 19.575f, 19.403f, 18.489f, 20.489f)
                curveTo(18.177f, 20.801f, 17.850f, 21.094f, 17.507f, 21.368f)
                close()
            }

            // Coin with the currency sign cut out
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
            ) {
                // The coin outline is eight cubic segments around a circle of radius 10 centred at
                // (10, 12), passing through (10, 22), (0, 12), (10, 2) and (20, 12). Its right
                // edge therefore stays 2 units clear of the crescent's inner edge at x = 22.
                moveTo(10.000f, 22.000f)
                curveTo(8.617f, 22.000f, 7.317f, 21.737f, 6.100f, 21.212f)
                curveTo(4.883f, 20.688f, 3.825f, 19.975f, 2.925f, 19.075f)
                curveTo(2.025f, 18.175f, 1.313f, 17.117f, 0.788f, 15.900f)
                curveTo(0.262f, 14.683f, 0.000f, 13.383f, 0.000f, 12.000f)
                curveTo(0.000f, 10.617f, 0.262f, 9.317f, 0.788f, 8.100f)
                curveTo(1.313f, 6.883f, 2.025f, 5.825f, 2.925f, 4.925f)
                curveTo(3.825f, 4.025f, 4.883f, 3.313f, 6.100f, 2.787f)
                curveTo(7.317f, 2.263f, 8.617f, 2.000f, 10.000f, 2.000f)
                curveTo(11.383f, 2.000f, 12.683f, 2.263f, 13.900f, 2.787f)
                curveTo(15.117f, 3.313f, 16.175f, 4.025f, 17.075f, 4.925f)
                curveTo(17.975f, 5.825f, 18.688f, 6.883f, 19.212f, 8.100f)
                curveTo(19.737f, 9.317f, 20.000f, 10.617f, 20.000f, 12.000f)
                curveTo(20.000f, 13.383f, 19.737f, 14.683f, 19.212f, 15.900f)
                curveTo(18.688f, 17.117f, 17.975f, 18.175f, 17.075f, 19.075f)
                curveTo(16.175f, 19.975f, 15.117f, 20.688f, 13.900f, 21.212f)
                curveTo(12.683f, 21.737f, 11.383f, 22.000f, 10.000f, 22.000f)
                close()
                // The sign is a second contour inside the coin. No pathFillType is passed, so the
                // non-zero rule applies, and the sign shows as a hole only while its winding runs
                // opposite to the circle's.
                moveTo(9.975f, 19.000f)
                curveTo(10.208f, 19.000f, 10.413f, 18.913f, 10.587f, 18.737f)
                curveTo(10.762f, 18.563f, 10.850f, 18.358f, 10.850f, 18.125f)
                // The bottom stem rises from its round cap at y = 19 to 17.75 on the right (x =
                // 10.85). The contour later returns from 17.7 on the left (x = 9.1), so the stem
                // is 1.75 units wide.
                verticalLineTo(17.750f)
                curveTo(11.683f, 17.600f, 12.400f, 17.275f, 13.000f, 16.775f)
                curveTo(13.600f, 16.275f, 13.900f, 15.533f, 13.900f, 14.550f)
                curveTo(13.900f, 13.850f, 13.700f, 13.208f, 13.300f, 12.625f)
                curveTo(12.900f, 12.042f, 12.100f, 11.533f, 10.900f, 11.100f)
                curveTo(9.900f, 10.767f, 9.208f, 10.475f, 8.825f, 10.225f)
                curveTo(8.442f, 9.975f, 8.250f, 9.633f, 8.250f, 9.200f)
                curveTo(8.250f, 8.767f, 8.404f, 8.425f, 8.712f, 8.175f)
                curveTo(9.021f, 7.925f, 9.467f, 7.800f, 10.050f, 7.800f)
                curveTo(10.383f, 7.800f, 10.675f, 7.858f, 10.925f, 7.975f)
                curveTo(11.175f, 8.092f, 11.383f, 8.250f, 11.550f, 8.450f)
                curveTo(11.717f, 8.650f, 11.904f, 8.788f, 12.113f, 8.863f)
                curveTo(12.321f, 8.938f, 12.517f, 8.933f, 12.700f, 8.850f)
                curveTo(12.950f, 8.750f, 13.121f, 8.579f, 13.212f, 8.337f)
                curveTo(13.304f, 8.096f, 13.283f, 7.875f, 13.150f, 7.675f)
                curveTo(12.883f, 7.292f, 12.554f, 6.967f, 12.163f, 6.700f)
                curveTo(11.771f, 6.433f, 11.350f, 6.283f, 10.900f, 6.250f)
                // The top stem has the same 1.75-unit width, from x = 9.15 to 10.9. It spans y = 5
                // to 6.25 and has a half-round cap at y = 5.
                verticalLineTo(5.875f)
                curveTo(10.900f, 5.642f, 10.813f, 5.438f, 10.637f, 5.262f)
                curveTo(10.462f, 5.088f, 10.258f, 5.000f, 10.025f, 5.000f)
                curveTo(9.792f, 5.000f, 9.587f, 5.088f, 9.413f, 5.262f)
                curveTo(9.238f, 5.438f, 9.150f, 5.642f, 9.150f, 5.875f)
                verticalLineTo(6.250f)
                curveTo(8.317f, 6.433f, 7.667f, 6.800f, 7.200f, 7.350f)
                curveTo(6.733f, 7.900f, 6.500f, 8.517f, 6.500f, 9.200f)
                curveTo(6.500f, 9.983f, 6.729f, 10.617f, 7.188f, 11.100f)
                curveTo(7.646f, 11.583f, 8.367f, 12.000f, 9.350f, 12.350f)
                curveTo(10.400f, 12.733f, 11.129f, 13.075f, 11.538f, 13.375f)
                curveTo(11.946f, 13.675f, 12.150f, 14.067f, 12.150f, 14.550f)
                curveTo(12.150f, 15.100f, 11.954f, 15.504f, 11.563f, 15.762f)
                curveTo(11.171f, 16.021f, 10.700f, 16.150f, 10.150f, 16.150f)
                curveTo(9.717f, 16.150f, 9.325f, 16.046f, 8.975f, 15.837f)
                curveTo(8.625f, 15.629f, 8.333f, 15.317f, 8.100f, 14.900f)
                curveTo(7.967f, 14.667f, 7.792f, 14.508f, 7.575f, 14.425f)
                curveTo(7.358f, 14.342f, 7.142f, 14.342f, 6.925f, 14.425f)
                curveTo(6.692f, 14.508f, 6.521f, 14.667f, 6.412f, 14.900f)
                curveTo(6.304f, 15.133f, 6.300f, 15.358f, 6.400f, 15.575f)
                curveTo(6.667f, 16.142f, 7.025f, 16.604f, 7.475f, 16.962f)
                curveTo(7.925f, 17.321f, 8.467f, 17.567f, 9.100f, 17.700f)
                verticalLineTo(18.125f)
                curveTo(9.100f, 18.358f, 9.188f, 18.563f, 9.363f, 18.737f)
                curveTo(9.538f, 18.913f, 9.742f, 19.000f, 9.975f, 19.000f)
                close()
            }
        }.build()
        return _largeTip!!
    }

// endregion

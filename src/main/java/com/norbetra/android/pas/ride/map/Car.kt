/*
 * Builds a 25 by 50 vector icon whose main body is filled with the caller's color, and caches it
 * in composition keyed on that color. First it picks two contrast colors from the color's weighted
 * RGB sum, computed by the private darkness() helper. Then it stacks filled paths in paint order,
 * with later paths covering earlier ones. The order is a faint rim, two small side pieces and the
 * body in the given color, half-transparent panes, fixed-color accents, and finally
 * outline-colored pieces on top. Most pieces come in left/right pairs mirrored about x = 12.407,
 * half the 24.814 span the outer rim reaches.
 */
package com.norbetra.android.pas.ride.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * remember(color) reruns the whole builder only when the passed color differs from the last one,
 * so equal colors on later recompositions get back the same ImageVector instance instead of
 * rebuilding about two dozen paths.
 */
@Composable
fun rememberCarColored(
    color: Color,
): ImageVector = remember(color) {

    // Compared against darkness(), which weights red, green and blue by 0.299, 0.587 and 0.114.
    // Those weights sum to 1.0, so with channels in 0..1 the result also stays in 0..1, and alpha
    // is ignored.
    val thresholdOutline = 0.2
    // A higher cut-off than the outline one, so the pane tint switches only for colors whose
    // weighted sum is at least 0.9.
    val thresholdWindows = 0.9
    // Example: black gives darkness 0.0 < 0.2 and takes the first constant, while mid grey (0.5,
    // 0.5, 0.5) gives 0.5 and takes the second. This outlineColor fills every path from the
    // side-piece overlays onward.
    val outlineColor = if (color.darkness() < thresholdOutline) Color(0xFF5D697A) else Color(0xFF002250)
    // Example: mid grey at 0.5 is below 0.9 and takes the first constant, and white at 1.0 takes
    // the second. This windowColor is used only by the half-transparent pane paths.
    val windowColor = if (color.darkness() < thresholdWindows) Color(0xFFFFFFFF) else Color(0xFFC5CBD5)

    // The viewport matches the default size, so at 25 by 50 dp one path unit is one dp. Any other
    // size scales every coordinate below by the same factor.
    ImageVector.Builder(
        name = "CarColored",
        defaultWidth = 25.dp,
        defaultHeight = 50.dp,
        viewportWidth = 25f,
        viewportHeight = 50f
    ).apply {
        // Silhouette filled black at 10% alpha. Its edges sit one unit outside the body path, for
        // example x 1.643 to 23.171 against 2.643 to 22.171 on the straight sides, and y 0 to 50
        // against 1 to 49 at the ends. As a result, only a thin faint rim of it remains visible
        // once the body is painted over it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Traced from the right side down around the bottom edge, up the left side, around the
            // left bulge, across the top, around the right bulge and back down. close() then joins
            // the end to this start point.
            moveTo(22.171f, 31.114f)
            lineTo(23.171f, 31.118f)
            lineTo(23.171f, 31.119f)
            lineTo(23.171f, 31.24f)
            curveTo(23.17f, 31.319f, 23.17f, 31.436f, 23.169f, 31.585f)
            curveTo(23.167f, 31.884f, 23.163f, 32.312f, 23.158f, 32.831f)
            curveTo(23.147f, 33.869f, 23.127f, 35.274f, 23.09f, 36.738f)
            curveTo(23.054f, 38.201f, 23.001f, 39.73f, 22.925f, 41.014f)
            curveTo(22.851f, 42.252f, 22.75f, 43.387f, 22.587f, 43.974f)
            curveTo(22.399f, 44.655f, 22.051f, 45.491f, 21.823f, 46.012f)
            curveTo(21.622f, 46.472f, 21.363f, 46.89f, 21.072f, 47.268f)
            curveTo(20.333f, 48.227f, 19.347f, 48.97f, 18.222f, 49.415f)
            curveTo(17.572f, 49.673f, 16.88f, 49.83f, 16.172f, 49.869f)
            // Lowest point of the rim at y = 50, one unit below the body's bottom at y = 49.
            curveTo(15.195f, 49.923f, 13.596f, 50f, 12.407f, 50f)
            curveTo(11.218f, 50f, 9.618f, 49.923f, 8.642f, 49.869f)
            curveTo(7.934f, 49.83f, 7.242f, 49.673f, 6.591f, 49.415f)
            curveTo(5.467f, 48.97f, 4.481f, 48.227f, 3.742f, 47.268f)
            curveTo(3.451f, 46.89f, 3.192f, 46.472f, 2.991f, 46.012f)
            curveTo(2.763f, 45.491f, 2.415f, 44.655f, 2.226f, 43.974f)
            curveTo(2.064f, 43.387f, 1.963f, 42.252f, 1.889f, 41.014f)
            curveTo(1.813f, 39.73f, 1.76f, 38.201f, 1.723f, 36.738f)
            curveTo(1.687f, 35.274f, 1.667f, 33.869f, 1.656f, 32.831f)
            curveTo(1.65f, 32.312f, 1.647f, 31.884f, 1.645f, 31.585f)
            curveTo(1.644f, 31.436f, 1.643f, 31.319f, 1.643f, 31.24f)
            lineTo(1.643f, 31.117f)
            lineTo(2.643f, 31.114f)
            curveTo(1.643f, 31.117f, 1.643f, 31.117f, 1.643f, 31.117f)
            lineTo(1.643f, 31.114f)
            // Straight left side from y 31.114 up to 20.78, where the outline turns outward into
            // the left bulge.
            lineTo(1.643f, 20.78f)
            curveTo(1.505f, 20.798f, 1.352f, 20.794f, 1.186f, 20.751f)
            curveTo(0.906f, 20.678f, 0.593f, 20.509f, 0.354f, 20.196f)
            // The bulge touches x = 0 here, the leftmost point of the icon, which keeps the left
            // side piece drawn next (starting at x = 1.0) inside the rim.
            curveTo(0.111f, 19.878f, 0f, 19.486f, 0f, 19.068f)
            curveTo(0f, 18.649f, 0.182f, 18.279f, 0.318f, 18.046f)
            curveTo(0.47f, 17.783f, 0.666f, 17.524f, 0.859f, 17.295f)
            curveTo(1.12f, 16.983f, 1.411f, 16.682f, 1.664f, 16.439f)
            curveTo(1.676f, 15.514f, 1.695f, 14.406f, 1.723f, 13.262f)
            curveTo(1.76f, 11.799f, 1.813f, 10.27f, 1.889f, 8.986f)
            curveTo(1.963f, 7.748f, 2.064f, 6.613f, 2.226f, 6.026f)
            curveTo(2.275f, 5.852f, 2.332f, 5.672f, 2.393f, 5.495f)
            curveTo(2.944f, 3.891f, 4.129f, 2.671f, 5.463f, 1.843f)
            lineTo(5.873f, 1.589f)
            curveTo(6.292f, 1.329f, 6.734f, 1.107f, 7.193f, 0.925f)
            lineTo(7.926f, 0.635f)
            curveTo(8.651f, 0.347f, 9.422f, 0.158f, 10.218f, 0.1f)
            // Top of the rim at y = 0, one unit above the body's top at y = 1, with the midpoint
            // at x = 12.407.
            curveTo(10.868f, 0.052f, 11.726f, 0f, 12.407f, 0f)
            curveTo(13.087f, 0f, 13.946f, 0.052f, 14.596f, 0.1f)
            curveTo(15.392f, 0.158f, 16.162f, 0.347f, 16.887f, 0.635f)
            lineTo(17.621f, 0.925f)
            curveTo(18.08f, 1.107f, 18.521f, 1.329f, 18.941f, 1.589f)
            lineTo(19.35f, 1.843f)
            curveTo(20.684f, 2.671f, 21.87f, 3.891f, 22.421f, 5.495f)
            curveTo(22.482f, 5.672f, 22.539f, 5.852f, 22.587f, 6.026f)
            curveTo(22.75f, 6.613f, 22.851f, 7.748f, 22.925f, 8.986f)
            curveTo(23.001f, 10.27f, 23.054f, 11.799f, 23.09f, 13.262f)
            curveTo(23.119f, 14.406f, 23.137f, 15.514f, 23.149f, 16.439f)
            curveTo(23.403f, 16.682f, 23.694f, 16.983f, 23.955f, 17.295f)
            curveTo(24.148f, 17.524f, 24.343f, 17.783f, 24.496f, 18.046f)
            // Right bulge reaches x = 24.814, the mirror of x = 0 about 12.407.
            curveTo(24.631f, 18.279f, 24.814f, 18.649f, 24.814f, 19.068f)
            curveTo(24.814f, 19.486f, 24.703f, 19.878f, 24.46f, 20.196f)
            curveTo(24.221f, 20.509f, 23.908f, 20.678f, 23.627f, 20.751f)
            curveTo(23.462f, 20.794f, 23.309f, 20.798f, 23.171f, 20.78f)
            // Straight right side from y 20.78 down to 31.118, matching the left side's range.
            lineTo(23.171f, 31.118f)
            curveTo(23.171f, 31.118f, 23.171f, 31.117f, 22.171f, 31.114f)
            close()
        }
        // Left side piece in the caller's color. Painted before the body so that its inner end, at
        // x 2.643 to 2.661, tucks under the body's left edge.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts at x 1.0, one unit in from the rim's leftmost point, and runs inward to about
            // x 2.66 between y 16.878 and 19.8.
            moveTo(1.0f, 19.068f)
            curveTo(1.0f, 18.484f, 2.113f, 17.365f, 2.661f, 16.878f)
            lineTo(2.643f, 19.068f)
            lineTo(1.639f, 19.737f)
            curveTo(1.58f, 19.777f, 1.508f, 19.802f, 1.438f, 19.784f)
            curveTo(1.249f, 19.734f, 1.0f, 19.551f, 1.0f, 19.068f)
            close()

        }
        // Mirror of the left side piece. Each x here equals 24.814 minus the left one, e.g. 23.814
        // = 24.814 - 1.0 and 22.153 = 24.814 - 2.661.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(23.814f, 19.068f)
            curveTo(23.814f, 18.484f, 22.7f, 17.365f, 22.153f, 16.878f)
            lineTo(22.171f, 19.068f)
            lineTo(23.174f, 19.737f)
            curveTo(23.234f, 19.777f, 23.306f, 19.802f, 23.375f, 19.784f)
            curveTo(23.565f, 19.734f, 23.814f, 19.551f, 23.814f, 19.068f)
            close()

        }
        // Main body in the caller's color, the largest opaque shape. Everything after it is
        // painted on top, and everything before it shows only where it sticks out past this
        // outline.
        path(
            fill = SolidColor(color),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts on the right edge at (22.171, 18.886), goes up and over the rounded top at y
            // = 1, then down the left edge, around the bottom at y = 49 and back up the right
            // edge.
            moveTo(22.171f, 18.886f)
            curveTo(22.171f, 18.886f, 22.139f, 8.152f, 21.624f, 6.293f)
            curveTo(21.582f, 6.144f, 21.532f, 5.984f, 21.475f, 5.82f)
            curveTo(21.018f, 4.49f, 20.018f, 3.434f, 18.823f, 2.693f)
            lineTo(18.413f, 2.439f)
            curveTo(18.045f, 2.21f, 17.656f, 2.015f, 17.253f, 1.855f)
            lineTo(16.519f, 1.564f)
            curveTo(15.88f, 1.311f, 15.208f, 1.147f, 14.522f, 1.097f)
            curveTo(13.877f, 1.05f, 13.049f, 1f, 12.407f, 1f)
            curveTo(11.765f, 1f, 10.937f, 1.05f, 10.291f, 1.097f)
            curveTo(9.605f, 1.147f, 8.934f, 1.311f, 8.295f, 1.564f)
            lineTo(7.561f, 1.855f)
            curveTo(7.157f, 2.015f, 6.769f, 2.21f, 6.4f, 2.439f)
            lineTo(5.991f, 2.693f)
            curveTo(4.795f, 3.434f, 3.796f, 4.49f, 3.338f, 5.82f)
            curveTo(3.282f, 5.984f, 3.231f, 6.144f, 3.19f, 6.293f)
            curveTo(2.675f, 8.152f, 2.643f, 18.886f, 2.643f, 18.886f)
            // Straight left edge at x = 2.643 from y 18.886 to 31.114. The right edge at 22.171 is
            // the same length, and 2.643 + 22.171 = 24.814 keeps the body centred.
            verticalLineTo(31.114f)
            curveTo(2.643f, 31.114f, 2.675f, 41.848f, 3.19f, 43.707f)
            curveTo(3.358f, 44.313f, 3.68f, 45.093f, 3.907f, 45.611f)
            curveTo(4.071f, 45.986f, 4.285f, 46.334f, 4.535f, 46.658f)
            curveTo(5.163f, 47.474f, 6.002f, 48.106f, 6.959f, 48.485f)
            curveTo(7.514f, 48.705f, 8.101f, 48.838f, 8.697f, 48.871f)
            curveTo(9.673f, 48.924f, 11.248f, 49f, 12.407f, 49f)
            curveTo(13.566f, 49f, 15.141f, 48.924f, 16.117f, 48.871f)
            curveTo(16.713f, 48.838f, 17.299f, 48.705f, 17.854f, 48.485f)
            curveTo(18.812f, 48.106f, 19.651f, 47.474f, 20.279f, 46.658f)
            curveTo(20.528f, 46.334f, 20.743f, 45.986f, 20.907f, 45.611f)
            curveTo(21.134f, 45.093f, 21.456f, 44.313f, 21.624f, 43.707f)
            curveTo(22.139f, 41.848f, 22.171f, 31.114f, 22.171f, 31.114f)
            // Straight right edge back up to the start. close() then finishes the outline.
            verticalLineTo(18.886f)
            close()

        }
        // The next five paths use windowColor at 50% alpha, so each one blends with the body color
        // painted under it rather than hiding it.
        path(
            fill = SolidColor(windowColor),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Narrow pane between x 6.8 and 9.06 and y 4.0 to 13.47, left of the centre line.
            moveTo(9.056f, 4.002f)
            curveTo(7.906f, 5.413f, 7.722f, 6.49f, 7.247f, 9.267f)
            lineTo(7.239f, 9.317f)
            curveTo(7.029f, 10.545f, 6.89f, 12.113f, 6.802f, 13.472f)
            curveTo(7.121f, 13.36f, 7.408f, 13.282f, 7.692f, 13.219f)
            curveTo(7.767f, 11.758f, 7.883f, 10.075f, 8.059f, 8.757f)
            lineTo(8.066f, 8.703f)
            curveTo(8.378f, 6.368f, 8.541f, 5.148f, 9.056f, 4.002f)
            close()

        }
        // Mirror of the previous pane: 18.012 + 6.802 and 15.758 + 9.056 both give 24.814.
        path(
            fill = SolidColor(windowColor),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(18.012f, 13.472f)
            curveTo(17.693f, 13.36f, 17.406f, 13.282f, 17.122f, 13.219f)
            curveTo(17.047f, 11.758f, 16.931f, 10.075f, 16.755f, 8.757f)
            lineTo(16.748f, 8.703f)
            curveTo(16.436f, 6.368f, 16.273f, 5.148f, 15.758f, 4.002f)
            curveTo(16.908f, 5.413f, 17.092f, 6.49f, 17.567f, 9.267f)
            lineTo(17.575f, 9.317f)
            curveTo(17.785f, 10.545f, 17.924f, 12.113f, 18.012f, 13.472f)
            close()

        }
        // Narrow pane nearer the right edge, x 18.485 to 20.707, y 5.8 to 14.97.
        path(
            fill = SolidColor(windowColor),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(20.707f, 14.969f)
            curveTo(20.679f, 14.935f, 20.65f, 14.903f, 20.62f, 14.871f)
            curveTo(20.408f, 14.648f, 20.204f, 14.478f, 19.995f, 14.338f)
            curveTo(19.915f, 12.979f, 19.712f, 10.366f, 19.269f, 8.554f)
            lineTo(19.258f, 8.507f)
            curveTo(18.972f, 7.341f, 18.766f, 6.497f, 18.485f, 5.802f)
            curveTo(19.125f, 6.59f, 19.396f, 7.501f, 19.86f, 9.054f)
            lineTo(19.872f, 9.096f)
            curveTo(20.49f, 11.166f, 20.678f, 14.406f, 20.707f, 14.969f)
            close()

        }
        // Mirror of the previous pane: 4.107 + 20.707 = 24.814.
        path(
            fill = SolidColor(windowColor),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(4.107f, 14.969f)
            curveTo(4.136f, 14.406f, 4.324f, 11.166f, 4.942f, 9.096f)
            lineTo(4.954f, 9.054f)
            curveTo(5.418f, 7.501f, 5.689f, 6.59f, 6.33f, 5.802f)
            curveTo(6.048f, 6.497f, 5.842f, 7.341f, 5.556f, 8.507f)
            lineTo(5.545f, 8.554f)
            curveTo(5.102f, 10.366f, 4.899f, 12.979f, 4.819f, 14.338f)
            curveTo(4.61f, 14.478f, 4.406f, 14.648f, 4.194f, 14.871f)
            curveTo(4.164f, 14.903f, 4.135f, 14.935f, 4.107f, 14.969f)
            close()

        }
        // Wide pane along the bottom, spanning y 46.03 to 49. Its lower curve follows the body's
        // bottom outline point for point, so it sits flush with the body's edge.
        path(
            fill = SolidColor(windowColor),
            fillAlpha = 0.5f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(20.695f, 46.034f)
            curveTo(19.217f, 46.925f, 16.061f, 47.54f, 12.407f, 47.54f)
            curveTo(8.753f, 47.54f, 5.598f, 46.925f, 4.119f, 46.034f)
            curveTo(4.242f, 46.252f, 4.382f, 46.459f, 4.535f, 46.658f)
            curveTo(5.163f, 47.474f, 6.002f, 48.106f, 6.96f, 48.485f)
            curveTo(7.515f, 48.705f, 8.101f, 48.838f, 8.697f, 48.87f)
            curveTo(9.673f, 48.924f, 11.248f, 49f, 12.407f, 49f)
            curveTo(13.566f, 49f, 15.141f, 48.924f, 16.117f, 48.87f)
            curveTo(16.713f, 48.838f, 17.299f, 48.705f, 17.854f, 48.485f)
            curveTo(18.812f, 48.106f, 19.651f, 47.474f, 20.279f, 46.658f)
            curveTo(20.432f, 46.459f, 20.572f, 46.252f, 20.695f, 46.034f)
            close()

        }
        // Fixed-color band independent of the input color, drawn on top of the bottom pane, so it
        // stays the same hue for every car color.
        path(
            fill = SolidColor(Color(0xFFFA5955)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Crescent between y 45.28 and 49. Its outer curve repeats the body's bottom edge, and
            // its inner curve rises to y 48.27 at the centre, leaving a strip under one unit thick
            // there.
            moveTo(19.954f, 46.406f)
            curveTo(20.361f, 46.073f, 20.735f, 45.7f, 21.049f, 45.282f)
            curveTo(20.999f, 45.4f, 20.951f, 45.511f, 20.907f, 45.612f)
            curveTo(20.743f, 45.986f, 20.528f, 46.335f, 20.279f, 46.659f)
            curveTo(19.651f, 47.474f, 18.812f, 48.106f, 17.854f, 48.485f)
            curveTo(17.299f, 48.705f, 16.713f, 48.838f, 16.117f, 48.871f)
            curveTo(15.141f, 48.925f, 13.566f, 49f, 12.407f, 49f)
            curveTo(11.248f, 49f, 9.673f, 48.925f, 8.697f, 48.871f)
            curveTo(8.101f, 48.838f, 7.514f, 48.705f, 6.959f, 48.485f)
            curveTo(6.002f, 48.106f, 5.163f, 47.474f, 4.535f, 46.659f)
            curveTo(4.285f, 46.335f, 4.071f, 45.986f, 3.907f, 45.612f)
            curveTo(3.863f, 45.511f, 3.815f, 45.4f, 3.765f, 45.282f)
            curveTo(4.078f, 45.7f, 4.452f, 46.073f, 4.859f, 46.406f)
            lineTo(4.998f, 46.519f)
            curveTo(5.584f, 46.998f, 6.24f, 47.383f, 6.945f, 47.661f)
            lineTo(6.993f, 47.68f)
            curveTo(7.698f, 47.958f, 8.441f, 48.125f, 9.197f, 48.164f)
            curveTo(10.12f, 48.213f, 11.422f, 48.27f, 12.407f, 48.27f)
            curveTo(13.391f, 48.27f, 14.694f, 48.213f, 15.616f, 48.164f)
            curveTo(16.373f, 48.125f, 17.116f, 47.958f, 17.82f, 47.68f)
            lineTo(17.869f, 47.661f)
            curveTo(18.573f, 47.383f, 19.23f, 46.998f, 19.816f, 46.519f)
            lineTo(19.954f, 46.406f)
            close()

        }
        // Fixed-color accent near the top right corner, x 15.123 to 21.15, y 1.17 to 5.076. Its
        // outer curve reuses the body's top-right edge.
        path(
            fill = SolidColor(Color(0xFFEFF4F8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(15.123f, 1.17f)
            curveTo(15.601f, 1.252f, 16.068f, 1.386f, 16.519f, 1.564f)
            lineTo(17.253f, 1.855f)
            curveTo(17.656f, 2.015f, 18.045f, 2.21f, 18.413f, 2.439f)
            lineTo(18.823f, 2.693f)
            curveTo(19.786f, 3.29f, 20.622f, 4.092f, 21.15f, 5.076f)
            curveTo(17.508f, 4.639f, 15.671f, 2.405f, 15.123f, 1.17f)
            close()

        }
        // Mirror of the top-right accent: 9.691 + 15.123 = 24.814 and 3.664 + 21.15 = 24.814.
        path(
            fill = SolidColor(Color(0xFFEFF4F8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(9.691f, 1.17f)
            curveTo(9.144f, 2.405f, 7.306f, 4.64f, 3.664f, 5.076f)
            curveTo(4.192f, 4.092f, 5.028f, 3.29f, 5.991f, 2.693f)
            lineTo(6.4f, 2.439f)
            curveTo(6.769f, 2.21f, 7.157f, 2.015f, 7.561f, 1.855f)
            lineTo(8.295f, 1.564f)
            curveTo(8.746f, 1.386f, 9.213f, 1.252f, 9.691f, 1.17f)
            close()

        }
        path(
            fill = SolidColor(Color(0xFFEFF4F8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(15.123f, 1.17f)
            curveTo(15.601f, 1.252f, 16.068f, 1.386f, 16.519f, 1.564f)
            lineTo(17.253f, 1.855f)
            curveTo(17.656f, 2.015f, 18.045f, 2.21f, 18.413f, 2.439f)
            lineTo(18.823f, 2.693f)
            curveTo(19.786f, 3.29f, 20.622f, 4.092f, 21.15f, 5.076f)
            curveTo(17.508f, 4.639f, 15.671f, 2.405f, 15.123f, 1.17f)
            close()

        }
        path(
            fill = SolidColor(Color(0xFFEFF4F8)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(9.691f, 1.17f)
            curveTo(9.144f, 2.405f, 7.306f, 4.64f, 3.664f, 5.076f)
            curveTo(4.192f, 4.092f, 5.028f, 3.29f, 5.991f, 2.693f)
            lineTo(6.4f, 2.439f)
            curveTo(6.769f, 2.21f, 7.157f, 2.015f, 7.561f, 1.855f)
            lineTo(8.295f, 1.564f)
            curveTo(8.746f, 1.386f, 9.213f, 1.252f, 9.691f, 1.17f)
            close()

        }

        // From here on every path uses outlineColor at full opacity and is painted last, so these
        // pieces cover the body, panes and accents wherever they overlap.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Covers the lower part of the left side piece. It shares that piece's corner points
            // (2.643, 19.068) and (1.64, 19.737), so only the strip below a slanted line from
            // (2.649, 18.278) to (1.045, 19.388) changes color.
            moveTo(2.649f, 18.278f)
            lineTo(2.643f, 19.068f)
            lineTo(1.64f, 19.737f)
            curveTo(1.58f, 19.777f, 1.508f, 19.802f, 1.438f, 19.784f)
            curveTo(1.298f, 19.747f, 1.126f, 19.637f, 1.045f, 19.388f)
            lineTo(2.649f, 18.278f)
            close()

        }
        // Mirror of the left overlay over the right side piece, with each x equal to 24.814 minus
        // its left counterpart.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(22.164f, 18.278f)
            lineTo(22.171f, 19.068f)
            lineTo(23.174f, 19.737f)
            curveTo(23.234f, 19.777f, 23.306f, 19.802f, 23.375f, 19.784f)
            curveTo(23.515f, 19.747f, 23.688f, 19.637f, 23.768f, 19.388f)
            lineTo(22.164f, 18.278f)
            close()

        }
        // Largest outline-colored piece, a band across the upper half between y 13.228 and 22.322.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The sides are straight lines (the two lineTo calls), so the band narrows downward:
            // from x 4.266 to 20.548 at y 15.876 to x 5.256 to 19.558 at y 22.142.
            moveTo(4.266f, 15.876f)
            curveTo(4.222f, 15.596f, 4.343f, 15.317f, 4.581f, 15.165f)
            curveTo(5.047f, 14.869f, 5.845f, 14.388f, 6.475f, 14.141f)
            curveTo(7.513f, 13.733f, 8.158f, 13.679f, 9.259f, 13.502f)
            curveTo(10.477f, 13.306f, 11.173f, 13.228f, 12.407f, 13.228f)
            curveTo(13.641f, 13.228f, 14.337f, 13.306f, 15.555f, 13.502f)
            curveTo(16.656f, 13.679f, 17.301f, 13.733f, 18.338f, 14.141f)
            curveTo(18.969f, 14.388f, 19.767f, 14.869f, 20.232f, 15.165f)
            curveTo(20.471f, 15.317f, 20.592f, 15.596f, 20.548f, 15.876f)
            lineTo(19.558f, 22.142f)
            curveTo(19.541f, 22.253f, 19.428f, 22.322f, 19.321f, 22.289f)
            curveTo(18.753f, 22.11f, 17.121f, 21.615f, 15.966f, 21.441f)
            curveTo(14.59f, 21.233f, 13.799f, 21.258f, 12.407f, 21.258f)
            curveTo(11.015f, 21.258f, 10.224f, 21.233f, 8.848f, 21.441f)
            curveTo(7.693f, 21.615f, 6.06f, 22.11f, 5.493f, 22.289f)
            curveTo(5.386f, 22.322f, 5.273f, 22.253f, 5.256f, 22.142f)
            lineTo(4.266f, 15.876f)
            close()

        }
        // Outline-colored piece across the lower half, x 5.364 to 19.449, y 36.273 to 44.255. It
        // is centred on 12.407 like the other wide pieces.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(5.617f, 36.645f)
            curveTo(5.635f, 36.422f, 5.848f, 36.273f, 6.064f, 36.325f)
            curveTo(6.671f, 36.471f, 7.826f, 36.738f, 8.665f, 36.863f)
            curveTo(10.114f, 37.079f, 10.942f, 37.137f, 12.407f, 37.137f)
            curveTo(13.872f, 37.137f, 14.699f, 37.079f, 16.148f, 36.863f)
            curveTo(16.987f, 36.738f, 18.142f, 36.471f, 18.749f, 36.325f)
            curveTo(18.966f, 36.273f, 19.178f, 36.422f, 19.197f, 36.645f)
            curveTo(19.279f, 37.662f, 19.449f, 40.289f, 19.16f, 41.882f)
            curveTo(19.08f, 42.318f, 18.894f, 42.542f, 18.589f, 42.863f)
            curveTo(18.288f, 43.18f, 18.045f, 43.283f, 17.654f, 43.479f)
            curveTo(16.978f, 43.818f, 16.525f, 43.833f, 15.783f, 43.981f)
            curveTo(14.486f, 44.239f, 13.73f, 44.255f, 12.407f, 44.255f)
            curveTo(11.084f, 44.255f, 10.328f, 44.239f, 9.03f, 43.981f)
            curveTo(8.288f, 43.833f, 7.835f, 43.818f, 7.16f, 43.479f)
            curveTo(6.769f, 43.283f, 6.525f, 43.18f, 6.224f, 42.863f)
            curveTo(5.919f, 42.542f, 5.733f, 42.318f, 5.654f, 41.882f)
            curveTo(5.364f, 40.289f, 5.534f, 37.662f, 5.617f, 36.645f)
            close()

        }
        // Left side strip from y 16.268 to 31.296. The next line gives it a straight outer edge at
        // x = 3.373, while its inner edge bows out to about x 5.18.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(3.461f, 16.32f)
            curveTo(3.448f, 16.268f, 3.373f, 16.278f, 3.373f, 16.331f)
            verticalLineTo(30.11f)
            curveTo(3.373f, 30.11f, 3.373f, 30.11f, 3.373f, 30.11f)
            curveTo(3.586f, 30.445f, 4.212f, 31.15f, 5.015f, 31.296f)
            curveTo(5.015f, 31.296f, 5.177f, 27.398f, 5.015f, 24.909f)
            curveTo(4.801f, 21.601f, 3.556f, 16.699f, 3.555f, 16.696f)
            lineTo(3.461f, 16.32f)
            close()

        }
        // Shorter strip below the previous one on the left, y 32.391 to 39.327, sharing the same
        // outer x of 3.373 down to about 32.4.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(5.015f, 32.939f)
            curveTo(4.498f, 32.848f, 3.446f, 32.611f, 3.373f, 32.391f)
            curveTo(3.373f, 32.391f, 3.373f, 32.391f, 3.373f, 32.391f)
            curveTo(3.373f, 32.391f, 3.281f, 35.585f, 3.555f, 37.867f)
            curveTo(3.611f, 38.328f, 3.9f, 38.936f, 4.034f, 39.197f)
            curveTo(4.076f, 39.278f, 4.159f, 39.327f, 4.25f, 39.327f)
            curveTo(4.374f, 39.327f, 4.48f, 39.236f, 4.496f, 39.112f)
            curveTo(4.566f, 38.577f, 4.747f, 37.161f, 4.833f, 36.179f)
            curveTo(4.939f, 34.952f, 5.015f, 33.03f, 5.015f, 33.03f)
            lineTo(5.015f, 32.939f)
            close()

        }
        // Mirror of the upper left strip, with its straight edge at x = 21.441 (3.373 + 21.441 =
        // 24.814).
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(21.353f, 16.32f)
            curveTo(21.365f, 16.268f, 21.441f, 16.278f, 21.441f, 16.331f)
            verticalLineTo(30.11f)
            curveTo(21.441f, 30.11f, 21.441f, 30.11f, 21.441f, 30.11f)
            curveTo(21.228f, 30.445f, 20.601f, 31.15f, 19.799f, 31.296f)
            curveTo(19.799f, 31.296f, 19.637f, 27.398f, 19.799f, 24.909f)
            curveTo(20.013f, 21.601f, 21.258f, 16.699f, 21.259f, 16.696f)
            lineTo(21.353f, 16.32f)
            close()

        }
        // Mirror of the lower left strip, ending at (19.799, 32.939) just as the left one ends at
        // (5.015, 32.939). Being the last path, it is drawn above everything else.
        path(
            fill = SolidColor(outlineColor),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(19.799f, 32.939f)
            curveTo(20.316f, 32.848f, 21.368f, 32.611f, 21.441f, 32.391f)
            curveTo(21.441f, 32.391f, 21.441f, 32.391f, 21.441f, 32.391f)
            curveTo(21.441f, 32.391f, 21.532f, 35.585f, 21.259f, 37.867f)
            curveTo(21.203f, 38.328f, 20.914f, 38.936f, 20.779f, 39.197f)
            curveTo(20.738f, 39.278f, 20.655f, 39.327f, 20.564f, 39.327f)
            curveTo(20.439f, 39.327f, 20.334f, 39.236f, 20.317f, 39.112f)
            curveTo(20.247f, 38.577f, 20.066f, 37.161f, 19.981f, 36.179f)
            curveTo(19.875f, 34.952f, 19.799f, 33.03f, 19.799f, 33.03f)
            lineTo(19.799f, 32.939f)
            close()
        }
    }.build()
}

// Weighted luminance of the color's RGB channels.
private fun Color.darkness(): Double = red * 0.299 + green * 0.587 + blue * 0.114

/*
 * Builds a 24-by-24 vector icon as an extension property on LtgIcons, creating the ImageVector on
 * the first read and returning the cached instance afterwards through the private field at the
 * bottom. The builder adds seven fill-only paths in order, and later paths paint over earlier
 * ones. The layers are a black rounded card with a wedge cut from its lower right, a differently
 * coloured rounded triangle in that wedge, a white inset that leaves a thin black border on the
 * card, and then black shapes drawn over the white. Only this getter reads or writes the cache.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * The first call builds the vector and stores it in the field below; each later call returns that
 * same instance without rebuilding.
 */
val LtgIcons.ApplePayWarning: ImageVector
    get() {
        // Once the first build has run, the field is non-null, so this early return handles every
        // call after the first. The !! is needed only because Kotlin cannot smart-cast a mutable
        // top-level var.
        if (_ApplePayWarning != null) {
            return _ApplePayWarning!!
        }
        // The viewport and the default size are both 24, so at default size one path unit maps to
        // one dp. The built vector is assigned to the field before the final return reads it back.
        _ApplePayWarning = Builder(
            name = "ApplePayWarning", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Opaque black card outline. It is one closed contour that does not cross itself, so
            // EvenOdd gives the same fill here as the default rule.
            path(
                fill = SolidColor(Color(0xff000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // The top edge runs from x 2.149 to 21.851 at y 4. Each corner is a chain of short
                // cubics spanning about 2.15 units, so the corner radius is roughly 2.15.
                moveTo(2.149f, 4.0f)
                horizontalLineTo(21.851f)
                curveTo(21.933f, 4.0f, 22.015f, 4.0f, 22.097f, 4.0f)
                curveTo(22.166f, 4.001f, 22.235f, 4.002f, 22.304f, 4.004f)
                curveTo(22.455f, 4.008f, 22.607f, 4.017f, 22.756f, 4.043f)
                curveTo(22.907f, 4.071f, 23.047f, 4.115f, 23.184f, 4.185f)
                curveTo(23.319f, 4.253f, 23.443f, 4.343f, 23.55f, 4.45f)
                curveTo(23.657f, 4.557f, 23.747f, 4.681f, 23.815f, 4.816f)
                curveTo(23.885f, 4.953f, 23.93f, 5.093f, 23.956f, 5.245f)
                curveTo(23.983f, 5.393f, 23.992f, 5.545f, 23.996f, 5.696f)
                curveTo(23.998f, 5.765f, 23.999f, 5.834f, 23.999f, 5.903f)
                curveTo(24.0f, 5.985f, 24.0f, 6.067f, 24.0f, 6.149f)
                // The right edge at x 24 runs down to y 17.215. The lower-right corner then begins
                // but stops early at (23.435, 19.018) to open the wedge.
                verticalLineTo(17.215f)
                curveTo(24.0f, 17.298f, 24.0f, 17.379f, 23.999f, 17.462f)
                curveTo(23.999f, 17.531f, 23.998f, 17.6f, 23.996f, 17.669f)
                curveTo(23.992f, 17.819f, 23.983f, 17.971f, 23.956f, 18.12f)
                curveTo(23.93f, 18.271f, 23.885f, 18.412f, 23.815f, 18.549f)
                curveTo(23.747f, 18.684f, 23.657f, 18.808f, 23.55f, 18.914f)
                curveTo(23.513f, 18.951f, 23.475f, 18.986f, 23.435f, 19.018f)
                // From the interrupted corner, the outline cuts diagonally up and to the left
                // toward the wedge top instead of following the bottom edge.
                lineTo(19.099f, 11.502f)
                // This arc forms the top of the wedge. A cubic with both ends at y 11.502 and both
                // controls at 9.501 peaks at 0.25·11.502 + 0.75·9.501 ≈ 10.0.
                curveTo(17.944f, 9.501f, 15.056f, 9.501f, 13.902f, 11.502f)
                // This diagonal runs down and to the left to the bottom edge at x 9.365, with
                // slope 4.537 across over 7.863 down ≈ 0.577. The bottom edge right of this point
                // is removed from the card.
                lineTo(9.365f, 19.365f)
                // The bottom edge at y 19.365 leads back to the lower-left corner. The left edge
                // at x 0 and the top-left corner then close the contour at the start point.
                horizontalLineTo(2.149f)
                curveTo(2.067f, 19.365f, 1.985f, 19.365f, 1.903f, 19.364f)
                curveTo(1.834f, 19.364f, 1.765f, 19.363f, 1.696f, 19.361f)
                curveTo(1.545f, 19.357f, 1.393f, 19.348f, 1.244f, 19.321f)
                curveTo(1.093f, 19.294f, 0.953f, 19.25f, 0.815f, 19.18f)
                curveTo(0.681f, 19.111f, 0.557f, 19.022f, 0.45f, 18.914f)
                curveTo(0.343f, 18.808f, 0.253f, 18.684f, 0.185f, 18.549f)
                curveTo(0.115f, 18.412f, 0.07f, 18.271f, 0.043f, 18.12f)
                curveTo(0.016f, 17.971f, 0.008f, 17.819f, 0.003f, 17.669f)
                curveTo(0.002f, 17.6f, 0.001f, 17.531f, 0.0f, 17.462f)
                curveTo(-0.0f, 17.396f, -0.0f, 17.33f, 0.0f, 17.265f)
                curveTo(0.0f, 17.248f, 0.0f, 17.232f, 0.0f, 17.215f)
                verticalLineTo(6.149f)
                curveTo(0.0f, 6.133f, 0.0f, 6.117f, 0.0f, 6.1f)
                curveTo(-0.0f, 6.034f, -0.0f, 5.969f, 0.0f, 5.903f)
                curveTo(0.001f, 5.834f, 0.002f, 5.765f, 0.003f, 5.696f)
                curveTo(0.008f, 5.545f, 0.016f, 5.393f, 0.043f, 5.245f)
                curveTo(0.07f, 5.093f, 0.115f, 4.953f, 0.185f, 4.816f)
                curveTo(0.253f, 4.681f, 0.343f, 4.557f, 0.45f, 4.45f)
                curveTo(0.557f, 4.343f, 0.681f, 4.253f, 0.815f, 4.185f)
                curveTo(0.953f, 4.115f, 1.093f, 4.071f, 1.244f, 4.043f)
                curveTo(1.393f, 4.017f, 1.545f, 4.008f, 1.696f, 4.004f)
                curveTo(1.765f, 4.002f, 1.834f, 4.001f, 1.903f, 4.0f)
                curveTo(1.985f, 4.0f, 2.067f, 4.0f, 2.149f, 4.0f)
                close()
            }
            // Rounded triangle filled with a non-black colour under the default nonzero rule,
            // placed inside the wedge cut from the card.
            path(
                fill = SolidColor(Color(0xfffa5a31)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                // Outer contour: bottom-left corner, bottom edge at y 24, bottom-right corner,
                // then straight sides up to a rounded apex.
                moveTo(9.865f, 22.5f)
                curveTo(9.481f, 23.167f, 9.962f, 24.0f, 10.731f, 24.0f)
                horizontalLineTo(22.269f)
                curveTo(23.038f, 24.0f, 23.52f, 23.167f, 23.135f, 22.5f)
                lineTo(17.366f, 12.501f)
                // Apex arc: its ends sit at y 12.501 and its controls at 11.834, giving a peak of
                // 0.25·12.501 + 0.75·11.834 ≈ 12.0. That is about two units below the card's arc
                // at ≈ 10.0, so a clear gap separates the two shapes.
                curveTo(16.981f, 11.834f, 16.019f, 11.834f, 15.634f, 12.501f)
                lineTo(9.865f, 22.5f)
                close()
                // The two rectangles that follow are each 1.364 wide, spanning y 20.579 to 21.947
                // and y 16.473 to 19.21. They wind opposite to the outer contour, so under the
                // nonzero rule their winding cancels and they are cut out of the triangle rather
                // than filled.
                moveTo(17.182f, 21.947f)
                horizontalLineTo(15.818f)
                verticalLineTo(20.579f)
                horizontalLineTo(17.182f)
                verticalLineTo(21.947f)
                close()
                moveTo(17.182f, 19.21f)
                horizontalLineTo(15.818f)
                verticalLineTo(16.473f)
                horizontalLineTo(17.182f)
                verticalLineTo(19.21f)
                close()
            }
            // Opaque white inset painted over the black card. Because it is drawn later, it covers
            // the card except for a band about 0.512 units wide, which stays black as a border.
            path(
                fill = SolidColor(Color(0xffffffff)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                // The inset edges sit at x 0.512 and 23.488 and at y 4.512 and 18.853, each 0.512
                // inside the card's edges at 0, 24, 4 and 19.365.
                moveTo(22.093f, 4.513f)
                lineTo(21.851f, 4.512f)
                horizontalLineTo(2.149f)
                lineTo(1.906f, 4.513f)
                curveTo(1.841f, 4.513f, 1.775f, 4.514f, 1.71f, 4.516f)
                curveTo(1.595f, 4.519f, 1.46f, 4.525f, 1.335f, 4.547f)
                curveTo(1.226f, 4.567f, 1.135f, 4.597f, 1.048f, 4.641f)
                curveTo(0.96f, 4.686f, 0.881f, 4.743f, 0.812f, 4.812f)
                curveTo(0.743f, 4.882f, 0.685f, 4.961f, 0.641f, 5.048f)
                curveTo(0.597f, 5.135f, 0.567f, 5.226f, 0.547f, 5.335f)
                curveTo(0.525f, 5.461f, 0.518f, 5.595f, 0.515f, 5.71f)
                curveTo(0.514f, 5.775f, 0.513f, 5.841f, 0.512f, 5.907f)
                lineTo(0.512f, 6.099f)
                lineTo(0.512f, 6.15f)
                verticalLineTo(17.215f)
                lineTo(0.512f, 17.266f)
                lineTo(0.512f, 17.459f)
                curveTo(0.513f, 17.524f, 0.514f, 17.59f, 0.515f, 17.655f)
                curveTo(0.518f, 17.77f, 0.525f, 17.904f, 0.547f, 18.029f)
                curveTo(0.567f, 18.138f, 0.597f, 18.229f, 0.641f, 18.317f)
                curveTo(0.685f, 18.404f, 0.743f, 18.483f, 0.812f, 18.552f)
                curveTo(0.881f, 18.622f, 0.96f, 18.679f, 1.047f, 18.723f)
                curveTo(1.135f, 18.768f, 1.226f, 18.798f, 1.335f, 18.817f)
                curveTo(1.462f, 18.84f, 1.602f, 18.846f, 1.71f, 18.849f)
                curveTo(1.773f, 18.851f, 1.839f, 18.852f, 1.905f, 18.852f)
                curveTo(1.986f, 18.853f, 2.066f, 18.853f, 2.146f, 18.853f)
                horizontalLineTo(2.146f)
                horizontalLineTo(2.149f)
                horizontalLineTo(9.661f)
                // This edge lies on the same line as the card's left notch side (slope ≈ 0.577
                // across per unit down) and uses the same arc. As a result, the white reaches the
                // card edge along the notch and no black border shows there.
                lineTo(13.902f, 11.502f)
                curveTo(15.056f, 9.501f, 17.944f, 9.501f, 19.099f, 11.502f)
                // Right notch side, on the same line as the card's: from (19.099, 11.502), moving
                // 4.075 across and 7.064 down (≈ 0.577 ratio) reaches (23.174, 18.566), where the
                // inset's lower-right corner resumes.
                lineTo(23.174f, 18.566f)
                curveTo(23.179f, 18.561f, 23.183f, 18.557f, 23.188f, 18.552f)
                curveTo(23.257f, 18.483f, 23.314f, 18.404f, 23.359f, 18.317f)
                curveTo(23.403f, 18.229f, 23.433f, 18.139f, 23.452f, 18.03f)
                curveTo(23.475f, 17.905f, 23.481f, 17.77f, 23.484f, 17.655f)
                curveTo(23.486f, 17.59f, 23.487f, 17.524f, 23.487f, 17.459f)
                curveTo(23.488f, 17.378f, 23.488f, 17.299f, 23.488f, 17.22f)
                verticalLineTo(17.215f)
                verticalLineTo(6.15f)
                verticalLineTo(6.145f)
                curveTo(23.488f, 6.066f, 23.488f, 5.986f, 23.487f, 5.907f)
                curveTo(23.487f, 5.84f, 23.486f, 5.775f, 23.484f, 5.71f)
                curveTo(23.481f, 5.594f, 23.475f, 5.46f, 23.452f, 5.336f)
                curveTo(23.433f, 5.226f, 23.403f, 5.135f, 23.359f, 5.048f)
                curveTo(23.315f, 4.961f, 23.257f, 4.882f, 23.187f, 4.812f)
                curveTo(23.118f, 4.743f, 23.039f, 4.685f, 22.952f, 4.641f)
                curveTo(22.865f, 4.597f, 22.774f, 4.567f, 22.665f, 4.547f)
                curveTo(22.539f, 4.525f, 22.405f, 4.519f, 22.29f, 4.516f)
                curveTo(22.224f, 4.514f, 22.159f, 4.513f, 22.093f, 4.513f)
                close()
            }
            // The remaining black paths come after the white inset, so they show as black on
            // white; drawing them before it would hide them.
            path(
                fill = SolidColor(Color(0xff000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                moveTo(6.552f, 9.168f)
                curveTo(6.757f, 8.911f, 6.897f, 8.566f, 6.86f, 8.213f)
                curveTo(6.559f, 8.228f, 6.192f, 8.411f, 5.98f, 8.669f)
                curveTo(5.789f, 8.889f, 5.62f, 9.248f, 5.664f, 9.586f)
                curveTo(6.002f, 9.616f, 6.339f, 9.418f, 6.552f, 9.168f)
                close()
            }
            path(
                fill = SolidColor(Color(0xff000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                moveTo(6.856f, 9.652f)
                curveTo(6.366f, 9.623f, 5.949f, 9.931f, 5.715f, 9.931f)
                curveTo(5.48f, 9.931f, 5.122f, 9.667f, 4.734f, 9.674f)
                curveTo(4.229f, 9.682f, 3.761f, 9.967f, 3.504f, 10.421f)
                curveTo(2.977f, 11.329f, 3.365f, 12.676f, 3.878f, 13.416f)
                curveTo(4.127f, 13.782f, 4.426f, 14.185f, 4.822f, 14.17f)
                curveTo(5.195f, 14.156f, 5.341f, 13.929f, 5.795f, 13.929f)
                curveTo(6.249f, 13.929f, 6.38f, 14.17f, 6.776f, 14.163f)
                curveTo(7.186f, 14.156f, 7.442f, 13.797f, 7.691f, 13.431f)
                curveTo(7.976f, 13.014f, 8.093f, 12.611f, 8.1f, 12.589f)
                curveTo(8.093f, 12.581f, 7.31f, 12.281f, 7.303f, 11.38f)
                curveTo(7.295f, 10.626f, 7.917f, 10.267f, 7.947f, 10.245f)
                curveTo(7.595f, 9.726f, 7.046f, 9.667f, 6.856f, 9.652f)
                close()
            }
            // Two closed subpaths. The outer one goes right, down, left and up, while the inner
            // one goes right, up, left and down. Because they wind oppositely, the nonzero rule
            // leaves the inner region unfilled as a hole.
            path(
                fill = SolidColor(Color(0xff000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                moveTo(11.126f, 8.632f)
                curveTo(12.192f, 8.632f, 12.934f, 9.367f, 12.934f, 10.436f)
                curveTo(12.934f, 11.51f, 12.177f, 12.248f, 11.099f, 12.248f)
                horizontalLineTo(9.919f)
                verticalLineTo(14.125f)
                horizontalLineTo(9.067f)
                verticalLineTo(8.632f)
                lineTo(11.126f, 8.632f)
                close()
                moveTo(9.919f, 11.533f)
                horizontalLineTo(10.898f)
                curveTo(11.64f, 11.533f, 12.063f, 11.133f, 12.063f, 10.44f)
                curveTo(12.063f, 9.747f, 11.64f, 9.351f, 10.901f, 9.351f)
                horizontalLineTo(9.919f)
                verticalLineTo(11.533f)
                close()
            }
            // EvenOdd fill with four small closed pieces that do not overlap, so each is filled on
            // its own. They lie near the notch arc, and some of their edges run along the notch
            // lines.
            path(
                fill = SolidColor(Color(0xff000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(19.789f, 12.699f)
                lineTo(20.707f, 10.12f)
                horizontalLineTo(19.839f)
                // The point (19.301, 11.853) lies on the card's right notch line: starting from
                // (19.099, 11.502), moving 0.202 across gives 0.202 / 0.577 ≈ 0.35 down, which
                // reaches y ≈ 11.852.
                lineTo(19.301f, 11.853f)
                lineTo(19.789f, 12.699f)
                close()
                moveTo(17.862f, 10.323f)
                lineTo(17.799f, 10.12f)
                lineTo(17.344f, 10.12f)
                curveTo(17.522f, 10.171f, 17.695f, 10.239f, 17.862f, 10.323f)
                close()
                moveTo(13.178f, 12.756f)
                lineTo(13.51f, 12.18f)
                curveTo(13.335f, 12.332f, 13.222f, 12.525f, 13.178f, 12.756f)
                close()
                moveTo(14.148f, 11.137f)
                curveTo(14.106f, 11.191f, 14.065f, 11.246f, 14.026f, 11.304f)
                horizontalLineTo(13.317f)
                curveTo(13.363f, 10.581f, 13.979f, 10.048f, 14.969f, 10.048f)
                curveTo(15.203f, 10.048f, 15.417f, 10.078f, 15.607f, 10.135f)
                curveTo(15.165f, 10.27f, 14.75f, 10.509f, 14.403f, 10.851f)
                curveTo(14.289f, 10.922f, 14.203f, 11.019f, 14.148f, 11.137f)
                close()
            }
        }.build()
        // Reads back the value assigned above. It is non-null here because build() returns a
        // non-nullable ImageVector.
        return _ApplePayWarning!!
    }

/**
 * Cache for the getter above. It is file-private, so nothing outside this file can clear or
 * replace it, and it holds null only until the first read.
 */
private var _ApplePayWarning: ImageVector? = null

/*
 * Builds a 24 by 24 dp vector icon of a check mark inside a scalloped badge as one filled black
 * path, and keeps the built ImageVector in a file-private cache so later reads of Verified return
 * it directly. The path has two closed subpaths, the check first and the badge second. The icon's
 * shape depends on how they combine under the fill rule passed to addPath.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Null until the first read of Verified builds the icon, and only ever assigned that built icon
 * afterwards.
 */
private var verifiedCache: ImageVector? = null

val LtgIcons.Verified: ImageVector
    get() {
        verifiedCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "Verified",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val fill: Brush = SolidColor(Color(0xFF000000))
        val pathBuilder = PathBuilder().apply {
            // First subpath, the check mark: its inner corner is at (10.95, 12.7) and its outer
            // corner bottoms out at (10.95, 15.15). The short arm reaches left to x 7.825 and the
            // long arm up to about (16.188, 9.9).
            moveTo(10.95f, 12.7f)
            lineTo(9.5f, 11.275f)
            curveTo(9.317f, 11.092f, 9.088f, 11.0f, 8.813f, 11.0f)
            curveTo(8.538f, 11.0f, 8.3f, 11.1f, 8.1f, 11.3f)
            curveTo(7.917f, 11.483f, 7.825f, 11.717f, 7.825f, 12.0f)
            curveTo(7.825f, 12.283f, 7.917f, 12.517f, 8.1f, 12.7f)
            lineTo(10.25f, 14.85f)
            curveTo(10.45f, 15.05f, 10.683f, 15.15f, 10.95f, 15.15f)
            curveTo(11.217f, 15.15f, 11.45f, 15.05f, 11.65f, 14.85f)
            lineTo(15.9f, 10.6f)
            curveTo(16.1f, 10.4f, 16.196f, 10.167f, 16.188f, 9.9f)
            curveTo(16.179f, 9.633f, 16.083f, 9.4f, 15.9f, 9.2f)
            curveTo(15.7f, 9.0f, 15.462f, 8.896f, 15.188f, 8.887f)
            curveTo(14.913f, 8.879f, 14.675f, 8.975f, 14.475f, 9.175f)
            lineTo(10.95f, 12.7f)
            close()
            // Second subpath, the badge outline: outer points such as (8.15, 2.25) alternate with
            // inward notches such as (12, 2.95) and (3.45, 9.2), and the outline spans x 1.325 to
            // 22.675.
            moveTo(8.15f, 21.75f)
            lineTo(6.7f, 19.3f)
            lineTo(3.95f, 18.7f)
            curveTo(3.7f, 18.65f, 3.5f, 18.521f, 3.35f, 18.313f)
            curveTo(3.2f, 18.104f, 3.142f, 17.875f, 3.175f, 17.625f)
            lineTo(3.45f, 14.8f)
            lineTo(1.575f, 12.65f)
            curveTo(1.408f, 12.467f, 1.325f, 12.25f, 1.325f, 12.0f)
            curveTo(1.325f, 11.75f, 1.408f, 11.533f, 1.575f, 11.35f)
            lineTo(3.45f, 9.2f)
            lineTo(3.175f, 6.375f)
            curveTo(3.142f, 6.125f, 3.2f, 5.896f, 3.35f, 5.688f)
            curveTo(3.5f, 5.479f, 3.7f, 5.35f, 3.95f, 5.3f)
            lineTo(6.7f, 4.7f)
            lineTo(8.15f, 2.25f)
            curveTo(8.283f, 2.033f, 8.467f, 1.888f, 8.7f, 1.813f)
            curveTo(8.933f, 1.737f, 9.167f, 1.75f, 9.4f, 1.85f)
            lineTo(12.0f, 2.95f)
            lineTo(14.6f, 1.85f)
            curveTo(14.833f, 1.75f, 15.067f, 1.737f, 15.3f, 1.813f)
            curveTo(15.533f, 1.888f, 15.717f, 2.033f, 15.85f, 2.25f)
            lineTo(17.3f, 4.7f)
            lineTo(20.05f, 5.3f)
            curveTo(20.3f, 5.35f, 20.5f, 5.479f, 20.65f, 5.688f)
            curveTo(20.8f, 5.896f, 20.858f, 6.125f, 20.825f, 6.375f)
            lineTo(20.55f, 9.2f)
            lineTo(22.425f, 11.35f)
            curveTo(22.592f, 11.533f, 22.675f, 11.75f, 22.675f, 12.0f)
            curveTo(22.675f, 12.25f, 22.592f, 12.467f, 22.425f, 12.65f)
            lineTo(20.55f, 14.8f)
            lineTo(20.825f, 17.625f)
            curveTo(20.858f, 17.875f, 20.8f, 18.104f, 20.65f, 18.313f)
            curveTo(20.5f, 18.521f, 20.3f, 18.65f, 20.05f, 18.7f)
            lineTo(17.3f, 19.3f)
            lineTo(15.85f, 21.75f)
            curveTo(15.717f, 21.967f, 15.533f, 22.112f, 15.3f, 22.188f)
            curveTo(15.067f, 22.263f, 14.833f, 22.25f, 14.6f, 22.15f)
            lineTo(12.0f, 21.05f)
            lineTo(9.4f, 22.15f)
            curveTo(9.167f, 22.25f, 8.933f, 22.263f, 8.7f, 22.188f)
            curveTo(8.467f, 22.112f, 8.283f, 21.967f, 8.15f, 21.75f)
            close()
        }
        // Under DefaultFillType, the non-zero rule, the check subpath winds opposite to the badge,
        // so the check is cut out of the filled badge rather than painted over it.
        builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = fill,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4.0f
        )
        // The builder is used only once, since the built icon is cached on the next line and
        // returned on every later read.
        val icon = builder.build()
        verifiedCache = icon
        return icon
    }

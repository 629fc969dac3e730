/*
 * Builds the Support icon, a 24 by 24 filled vector, and exposes it as an extension property on
 * LtgIcons. The getter checks the file-private _support cache first. On the first read it runs
 * ImageVector.Builder with one black, stroke-less path made of four closed subpaths, stores the
 * result in _support and returns it. Later reads return that stored instance and skip the path
 * construction.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LtgIcons.Support: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a null
        // check; the check itself guarantees a non-null value here.
        if (_support != null) return _support!!
        // Viewport and default size are both 24, so one path unit maps to 1 dp at the default
        // size; for example, the point (12, 21) sits 12 dp from the left and 21 dp from the top.
        _support = ImageVector.Builder(
            name = "Support",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With a null stroke and zero stroke width, this path is fill-only, so the cap, join
            // and miter settings have no visible effect; DefaultFillType is the non-zero winding
            // rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outer outline starts at (12, 21), runs right to x 19 and up to y 11.9, and
                // follows an inner arc topping out at (12, 4.9). After the left side it returns
                // over an outer arc topping out at (12, 3), so the band between y 3 and 4.9 is
                // filled.
                moveTo(12f, 21f)
                curveTo(11.717f, 21f, 11.479f, 20.904f, 11.288f, 20.712f)
                curveTo(11.096f, 20.521f, 11f, 20.283f, 11f, 20f)
                curveTo(11f, 19.717f, 11.096f, 19.479f, 11.288f, 19.288f)
                curveTo(11.479f, 19.096f, 11.717f, 19f, 12f, 19f)
                horizontalLineTo(19f)
                verticalLineTo(11.9f)
                curveTo(19f, 9.95f, 18.321f, 8.296f, 16.962f, 6.938f)
                curveTo(15.604f, 5.579f, 13.95f, 4.9f, 12f, 4.9f)
                curveTo(10.05f, 4.9f, 8.396f, 5.579f, 7.037f, 6.938f)
                curveTo(5.679f, 8.296f, 5f, 9.95f, 5f, 11.9f)
                verticalLineTo(17f)
                curveTo(5f, 17.283f, 4.904f, 17.521f, 4.713f, 17.712f)
                curveTo(4.521f, 17.904f, 4.283f, 18f, 4f, 18f)
                curveTo(3.45f, 18f, 2.979f, 17.804f, 2.588f, 17.413f)
                curveTo(2.196f, 17.021f, 2f, 16.55f, 2f, 16f)
                verticalLineTo(14f)
                curveTo(2f, 13.65f, 2.088f, 13.321f, 2.263f, 13.012f)
                curveTo(2.438f, 12.704f, 2.683f, 12.458f, 3f, 12.275f)
                lineTo(3.075f, 10.95f)
                curveTo(3.208f, 9.817f, 3.537f, 8.767f, 4.063f, 7.8f)
                curveTo(4.588f, 6.833f, 5.246f, 5.992f, 6.037f, 5.275f)
                curveTo(6.829f, 4.558f, 7.738f, 4f, 8.762f, 3.6f)
                curveTo(9.788f, 3.2f, 10.867f, 3f, 12f, 3f)
                curveTo(13.133f, 3f, 14.208f, 3.2f, 15.225f, 3.6f)
                curveTo(16.242f, 4f, 17.15f, 4.554f, 17.95f, 5.262f)
                curveTo(18.75f, 5.971f, 19.408f, 6.808f, 19.925f, 7.775f)
                curveTo(20.442f, 8.742f, 20.775f, 9.792f, 20.925f, 10.925f)
                lineTo(21f, 12.225f)
                curveTo(21.317f, 12.375f, 21.563f, 12.6f, 21.737f, 12.9f)
                curveTo(21.913f, 13.2f, 22f, 13.517f, 22f, 13.85f)
                verticalLineTo(16.15f)
                curveTo(22f, 16.483f, 21.913f, 16.8f, 21.737f, 17.1f)
                curveTo(21.563f, 17.4f, 21.317f, 17.625f, 21f, 17.775f)
                verticalLineTo(19f)
                curveTo(21f, 19.55f, 20.804f, 20.021f, 20.413f, 20.413f)
                curveTo(20.021f, 20.804f, 19.55f, 21f, 19f, 21f)
                horizontalLineTo(12f)
                close()
                // Four curves through (9, 14), (8, 13), (9, 12) and (10, 13) outline a circle of
                // radius 1 centred at (9, 13).
                moveTo(9f, 14f)
                curveTo(8.717f, 14f, 8.479f, 13.904f, 8.288f, 13.712f)
                curveTo(8.096f, 13.521f, 8f, 13.283f, 8f, 13f)
                curveTo(8f, 12.717f, 8.096f, 12.479f, 8.288f, 12.288f)
                curveTo(8.479f, 12.096f, 8.717f, 12f, 9f, 12f)
                curveTo(9.283f, 12f, 9.521f, 12.096f, 9.712f, 12.288f)
                curveTo(9.904f, 12.479f, 10f, 12.717f, 10f, 13f)
                curveTo(10f, 13.283f, 9.904f, 13.521f, 9.712f, 13.712f)
                curveTo(9.521f, 13.904f, 9.283f, 14f, 9f, 14f)
                close()
                // This is the same circle shifted 6 units right, centred at (15, 13).
                moveTo(15f, 14f)
                curveTo(14.717f, 14f, 14.479f, 13.904f, 14.288f, 13.712f)
                curveTo(14.096f, 13.521f, 14f, 13.283f, 14f, 13f)
                curveTo(14f, 12.717f, 14.096f, 12.479f, 14.288f, 12.288f)
                curveTo(14.479f, 12.096f, 14.717f, 12f, 15f, 12f)
                curveTo(15.283f, 12f, 15.521f, 12.096f, 15.712f, 12.288f)
                curveTo(15.904f, 12.479f, 16f, 12.717f, 16f, 13f)
                curveTo(16f, 13.283f, 15.904f, 13.521f, 15.712f, 13.712f)
                curveTo(15.521f, 13.904f, 15.283f, 14f, 15f, 14f)
                close()
                // The last subpath rises from (6.025, 12.45) to a top at (12.05, 6), reaches (18,
                // 11.025), and returns through (10.875, 6.55), closing a separate region between y
                // 6 and about 12.45.
                moveTo(6.025f, 12.45f)
                curveTo(5.908f, 10.683f, 6.442f, 9.167f, 7.625f, 7.9f)
                curveTo(8.808f, 6.633f, 10.283f, 6f, 12.05f, 6f)
                curveTo(13.533f, 6f, 14.837f, 6.471f, 15.962f, 7.412f)
                curveTo(17.087f, 8.354f, 17.767f, 9.558f, 18f, 11.025f)
                curveTo(16.483f, 11.008f, 15.087f, 10.6f, 13.813f, 9.8f)
                curveTo(12.538f, 9f, 11.558f, 7.917f, 10.875f, 6.55f)
                curveTo(10.608f, 7.883f, 10.046f, 9.071f, 9.188f, 10.113f)
                curveTo(8.329f, 11.154f, 7.275f, 11.933f, 6.025f, 12.45f)
                close()
            }
        }.build()

        // The assignment above always sets _support, so this !! only reads back the value just
        // stored.
        return _support!!
    }

/**
 * This cache is used only by the Support getter; null means not yet built, and nothing here resets
 * it once set.
 */
private var _support: ImageVector? = null

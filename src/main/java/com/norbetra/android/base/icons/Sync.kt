/*
 * Lazily builds and caches a 24 by 24 dp icon as an extension property on LtgIcons: the getter
 * returns the private backing field once it is set, and otherwise builds an ImageVector with one
 * opaque black path, stores it, and returns it. The path holds two closed subpaths, and the second
 * is the first turned 180 degrees about the viewport centre (12, 12).
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Silences the naming inspection that flags the leading underscore on this private backing field.
 */
@Suppress("ObjectPropertyName")
private var _Sync: ImageVector? = null

val LtgIcons.Sync: ImageVector
    get() {
        // The backing field is a mutable top-level var, so Kotlin cannot smart-cast it after the
        // null check, and the !! asserts the value just tested.
        if (_Sync != null) return _Sync!!

        // A 24-unit viewport at a 24 dp default size makes one path unit equal one dp at default
        // size; the fill uses the default non-zero rule.
        _Sync = ImageVector.Builder(
            name = "Sync",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            pathFillType = DefaultFillType,
        ) {
            // First subpath: a band about 2 units thick curving from (6, 12.05) on the left up to
            // around (8.4, 4.85), with a right-angled piece spanning x 4 to 10 and y 14 to 20 at
            // its lower end.
            moveTo(6f, 12.05f)
            curveTo(6f, 12.8f, 6.142f, 13.529f, 6.425f, 14.238f)
            curveTo(6.708f, 14.946f, 7.15f, 15.6f, 7.75f, 16.2f)
            lineTo(8f, 16.45f)
            // The outline now traces that corner piece, whose ends are rounded with radius 1; this
            // cap runs from (8, 15) over (9, 14) to (10, 15).
            verticalLineTo(15f)
            curveTo(8f, 14.717f, 8.096f, 14.479f, 8.288f, 14.288f)
            curveTo(8.479f, 14.096f, 8.717f, 14f, 9f, 14f)
            curveTo(9.283f, 14f, 9.521f, 14.096f, 9.712f, 14.288f)
            curveTo(9.904f, 14.479f, 10f, 14.717f, 10f, 15f)
            verticalLineTo(19f)
            curveTo(10f, 19.283f, 9.904f, 19.521f, 9.712f, 19.712f)
            curveTo(9.521f, 19.904f, 9.283f, 20f, 9f, 20f)
            horizontalLineTo(5f)
            curveTo(4.717f, 20f, 4.479f, 19.904f, 4.287f, 19.712f)
            curveTo(4.096f, 19.521f, 4f, 19.283f, 4f, 19f)
            curveTo(4f, 18.717f, 4.096f, 18.479f, 4.287f, 18.288f)
            curveTo(4.479f, 18.096f, 4.717f, 18f, 5f, 18f)
            horizontalLineTo(6.75f)
            lineTo(6.35f, 17.65f)
            curveTo(5.483f, 16.883f, 4.875f, 16.008f, 4.525f, 15.025f)
            curveTo(4.175f, 14.042f, 4f, 13.05f, 4f, 12.05f)
            curveTo(4f, 10.483f, 4.4f, 9.063f, 5.2f, 7.787f)
            curveTo(6f, 6.512f, 7.075f, 5.533f, 8.425f, 4.85f)
            curveTo(8.658f, 4.717f, 8.904f, 4.708f, 9.163f, 4.825f)
            curveTo(9.421f, 4.942f, 9.592f, 5.133f, 9.675f, 5.4f)
            curveTo(9.758f, 5.65f, 9.754f, 5.9f, 9.663f, 6.15f)
            curveTo(9.571f, 6.4f, 9.408f, 6.592f, 9.175f, 6.725f)
            curveTo(8.208f, 7.258f, 7.438f, 7.996f, 6.863f, 8.938f)
            curveTo(6.287f, 9.879f, 6f, 10.917f, 6f, 12.05f)
            close()
            // Second subpath maps each point (x, y) of the first to (24 − x, 24 − y), so (6,
            // 12.05) becomes (18, 11.95) and (8, 16.45) becomes (16, 7.55).
            moveTo(18f, 11.95f)
            curveTo(18f, 11.2f, 17.858f, 10.471f, 17.575f, 9.762f)
            curveTo(17.292f, 9.054f, 16.85f, 8.4f, 16.25f, 7.8f)
            lineTo(16f, 7.55f)
            verticalLineTo(9f)
            curveTo(16f, 9.283f, 15.904f, 9.521f, 15.712f, 9.712f)
            curveTo(15.521f, 9.904f, 15.283f, 10f, 15f, 10f)
            curveTo(14.717f, 10f, 14.479f, 9.904f, 14.288f, 9.712f)
            curveTo(14.096f, 9.521f, 14f, 9.283f, 14f, 9f)
            verticalLineTo(5f)
            curveTo(14f, 4.717f, 14.096f, 4.479f, 14.288f, 4.287f)
            curveTo(14.479f, 4.096f, 14.717f, 4f, 15f, 4f)
            horizontalLineTo(19f)
            curveTo(19.283f, 4f, 19.521f, 4.096f, 19.712f, 4.287f)
            curveTo(19.904f, 4.479f, 20f, 4.717f, 20f, 5f)
            curveTo(20f, 5.283f, 19.904f, 5.521f, 19.712f, 5.713f)
            curveTo(19.521f, 5.904f, 19.283f, 6f, 19f, 6f)
            horizontalLineTo(17.25f)
            lineTo(17.65f, 6.35f)
            curveTo(18.467f, 7.167f, 19.063f, 8.054f, 19.438f, 9.012f)
            curveTo(19.813f, 9.971f, 20f, 10.95f, 20f, 11.95f)
            curveTo(20f, 13.517f, 19.6f, 14.938f, 18.8f, 16.212f)
            curveTo(18f, 17.487f, 16.925f, 18.467f, 15.575f, 19.15f)
            curveTo(15.342f, 19.283f, 15.096f, 19.292f, 14.837f, 19.175f)
            curveTo(14.579f, 19.058f, 14.408f, 18.867f, 14.325f, 18.6f)
            curveTo(14.242f, 18.35f, 14.246f, 18.1f, 14.337f, 17.85f)
            curveTo(14.429f, 17.6f, 14.592f, 17.408f, 14.825f, 17.275f)
            curveTo(15.792f, 16.742f, 16.563f, 16.004f, 17.138f, 15.063f)
            curveTo(17.712f, 14.121f, 18f, 13.083f, 18f, 11.95f)
            close()
        }.build()

        // The field was assigned just above but still cannot be smart-cast, hence the !!.
        return _Sync!!
    }

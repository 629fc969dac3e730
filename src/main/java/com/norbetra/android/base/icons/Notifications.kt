/*
 * Builds the Notifications drawing once, on first read, and returns the cached ImageVector
 * afterwards, in the same way as the other icons in this package. The black filled path has two
 * separate contours. The first is a shape symmetric about x = 12, with a round top knob and a wide
 * base bar. The second is a half disk below it, separated by a 1-unit gap.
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

/**
 * Null until the first getter call. Only the getter in this file writes it.
 */
@Suppress("ObjectPropertyName")
private var _Notifications: ImageVector? = null

@Suppress("UnusedReceiverParameter")
val LtgIcons.Notifications: ImageVector
    get() {
        // The local copy allows a smart cast. The mutable top-level var cannot be smart-cast
        // directly.
        val localJassDefaultsPolicy = _Notifications
        if (localJassDefaultsPolicy != null) {
            return localJassDefaultsPolicy
        }
        _Notifications = ImageVector.Builder(
            name = "Notifications",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // The base bar runs from x 4 to 20 at y 17 to 19, with radius-1 round ends. The
                // body rises from x 6 and x 18, inset 2 units from each end.
                moveTo(5f, 19f)
                curveTo(4.717f, 19f, 4.479f, 18.904f, 4.287f, 18.712f)
                curveTo(4.096f, 18.521f, 4f, 18.283f, 4f, 18f)
                curveTo(4f, 17.717f, 4.096f, 17.479f, 4.287f, 17.288f)
                curveTo(4.479f, 17.096f, 4.717f, 17f, 5f, 17f)
                horizontalLineTo(6f)
                verticalLineTo(10f)
                // The sides curve in from (6, 10) to (10.5, 4.2), mirrored on the right from (18,
                // 10) to (13.5, 4.2), because 6 + 18 = 10.5 + 13.5 = 24.
                curveTo(6f, 8.617f, 6.417f, 7.387f, 7.25f, 6.313f)
                curveTo(8.083f, 5.238f, 9.167f, 4.533f, 10.5f, 4.2f)
                // The top knob is a radius-1.5 arc around (12, 3.5), drawn as two cubic quarter
                // segments between x 10.5 and 13.5.
                verticalLineTo(3.5f)
                curveTo(10.5f, 3.083f, 10.646f, 2.729f, 10.938f, 2.438f)
                curveTo(11.229f, 2.146f, 11.583f, 2f, 12f, 2f)
                curveTo(12.417f, 2f, 12.771f, 2.146f, 13.063f, 2.438f)
                curveTo(13.354f, 2.729f, 13.5f, 3.083f, 13.5f, 3.5f)
                verticalLineTo(4.2f)
                curveTo(14.833f, 4.533f, 15.917f, 5.238f, 16.75f, 6.313f)
                curveTo(17.583f, 7.387f, 18f, 8.617f, 18f, 10f)
                verticalLineTo(17f)
                horizontalLineTo(19f)
                curveTo(19.283f, 17f, 19.521f, 17.096f, 19.712f, 17.288f)
                curveTo(19.904f, 17.479f, 20f, 17.717f, 20f, 18f)
                curveTo(20f, 18.283f, 19.904f, 18.521f, 19.712f, 18.712f)
                curveTo(19.521f, 18.904f, 19.283f, 19f, 19f, 19f)
                horizontalLineTo(5f)
                close()
                // This half disk has radius 2 and is centred at (12, 20). Its flat top at y = 20
                // sits 1 unit below the base bar, which ends at y = 19.
                moveTo(12f, 22f)
                curveTo(11.45f, 22f, 10.979f, 21.804f, 10.587f, 21.413f)
                curveTo(10.196f, 21.021f, 10f, 20.55f, 10f, 20f)
                horizontalLineTo(14f)
                curveTo(14f, 20.55f, 13.804f, 21.021f, 13.413f, 21.413f)
                curveTo(13.021f, 21.804f, 12.55f, 22f, 12f, 22f)
                close()
            }
        }.build()

        return _Notifications!!
    }

/*
 * Defines an alert icon as a lazily built extension property on LtgIcons. The getter reads the
 * file-private cache _Alert. When the cache is empty, the getter builds the vector from one
 * black-filled path, stores it and returns it. Every later read returns the stored instance. The
 * JvmName annotation sets the class name under which these top-level members are seen from Java.
 */
@file:JvmName("AlertKt")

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

public val LtgIcons.Alert: ImageVector
    get() {
        // Once the vector has been built, it is returned at once without being rebuilt.
        if (_Alert != null) {
            return _Alert!!
        }
        // The viewport matches the 24 dp default size, so at that size one path unit equals one
        // dp.
        _Alert = ImageVector.Builder(name = "Alert", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke is null with a zero width, so only the fill draws. The color 0xFF000000
            // is opaque black. The default fill type is the non-zero rule, which decides which of
            // the subpaths below become holes.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The first subpath traces a triangle with rounded corners, running from the
                // bottom left up to the apex at (12, 3) and back along the base at y 21.
                moveTo(2.725f, 21.0f)
                curveTo(2.542f, 21.0f, 2.375f, 20.954f, 2.225f, 20.862f)
                curveTo(2.075f, 20.771f, 1.958f, 20.65f, 1.875f, 20.5f)
                curveTo(1.792f, 20.35f, 1.746f, 20.188f, 1.737f, 20.013f)
                curveTo(1.729f, 19.837f, 1.775f, 19.667f, 1.875f, 19.5f)
                lineTo(11.125f, 3.5f)
                curveTo(11.225f, 3.333f, 11.354f, 3.208f, 11.512f, 3.125f)
                curveTo(11.671f, 3.042f, 11.833f, 3.0f, 12.0f, 3.0f)
                curveTo(12.167f, 3.0f, 12.329f, 3.042f, 12.488f, 3.125f)
                curveTo(12.646f, 3.208f, 12.775f, 3.333f, 12.875f, 3.5f)
                lineTo(22.125f, 19.5f)
                curveTo(22.225f, 19.667f, 22.271f, 19.837f, 22.263f, 20.013f)
                curveTo(22.254f, 20.188f, 22.208f, 20.35f, 22.125f, 20.5f)
                curveTo(22.042f, 20.65f, 21.925f, 20.771f, 21.775f, 20.862f)
                curveTo(21.625f, 20.954f, 21.458f, 21.0f, 21.275f, 21.0f)
                horizontalLineTo(2.725f)
                close()
                // The inner triangle runs in the opposite direction to the outer one. Under the
                // non-zero rule, the winding counts cancel, so the inner area is cut out and only
                // a band about 2 units wide stays filled.
                moveTo(4.45f, 19.0f)
                horizontalLineTo(19.55f)
                lineTo(12.0f, 6.0f)
                lineTo(4.45f, 19.0f)
                close()
                // This subpath is a circle of radius 1 centred on (12, 17), drawn inside the hole,
                // so it is filled as a dot.
                moveTo(12.0f, 18.0f)
                curveTo(12.283f, 18.0f, 12.521f, 17.904f, 12.712f, 17.712f)
                curveTo(12.904f, 17.521f, 13.0f, 17.283f, 13.0f, 17.0f)
                curveTo(13.0f, 16.717f, 12.904f, 16.479f, 12.712f, 16.288f)
                curveTo(12.521f, 16.096f, 12.283f, 16.0f, 12.0f, 16.0f)
                curveTo(11.717f, 16.0f, 11.479f, 16.096f, 11.288f, 16.288f)
                curveTo(11.096f, 16.479f, 11.0f, 16.717f, 11.0f, 17.0f)
                curveTo(11.0f, 17.283f, 11.096f, 17.521f, 11.288f, 17.712f)
                curveTo(11.479f, 17.904f, 11.717f, 18.0f, 12.0f, 18.0f)
                close()
                // This subpath is a bar 2 units wide from y 10 to y 15, with rounded ends, drawn
                // above the dot.
                moveTo(12.0f, 15.0f)
                curveTo(12.283f, 15.0f, 12.521f, 14.904f, 12.712f, 14.712f)
                curveTo(12.904f, 14.521f, 13.0f, 14.283f, 13.0f, 14.0f)
                verticalLineTo(11.0f)
                curveTo(13.0f, 10.717f, 12.904f, 10.479f, 12.712f, 10.288f)
                curveTo(12.521f, 10.096f, 12.283f, 10.0f, 12.0f, 10.0f)
                curveTo(11.717f, 10.0f, 11.479f, 10.096f, 11.288f, 10.288f)
                curveTo(11.096f, 10.479f, 11.0f, 10.717f, 11.0f, 11.0f)
                verticalLineTo(14.0f)
                curveTo(11.0f, 14.283f, 11.096f, 14.521f, 11.288f, 14.712f)
                curveTo(11.479f, 14.904f, 11.717f, 15.0f, 12.0f, 15.0f)
                close()
            }
        }.build()
        // The !! cannot fail here because _Alert was assigned just above.
        return _Alert!!
    }

/**
 * Because the cache is private to this file, only the getter above writes it. It stays null until
 * LtgIcons.Alert is first read.
 */
private var _Alert: ImageVector? = null

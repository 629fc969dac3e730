/*
 * Builds the PackageFilled drawing once and caches it in a private file-level var for later reads.
 * Its black filled path has four separate polygons. Two of them mirror each other about x = 12,
 * with a 2-unit gap between them. The other two are parallel slanted bands above them.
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
 * Null until the getter first builds the vector. Being private, it is written only here.
 */
@Suppress("ObjectPropertyName")
private var _PackageFilled: ImageVector? = null

@Suppress("UnusedReceiverParameter")
val LtgIcons.PackageFilled: ImageVector
    get() {
        // The local copy makes the non-null return possible without an assertion.
        val localJassDefaultsPolicy = _PackageFilled
        if (localJassDefaultsPolicy != null) {
            return localJassDefaultsPolicy
        }
        _PackageFilled = ImageVector.Builder(
            name = "PackageFilled",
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
                // The left polygon spans x 3 to 11. Its upper edge from (11, 12.575) to (3, 7.95)
                // rises 4.625 over 8 units, a slope of about 0.578, close to 30 degrees.
                moveTo(11f, 21.725f)
                verticalLineTo(12.575f)
                lineTo(3f, 7.95f)
                verticalLineTo(15.975f)
                curveTo(3f, 16.342f, 3.088f, 16.675f, 3.263f, 16.975f)
                curveTo(3.438f, 17.275f, 3.683f, 17.517f, 4f, 17.7f)
                lineTo(11f, 21.725f)
                close()
                // This mirrors the left polygon: each x becomes 24 - x, so 11 becomes 13 and 3
                // becomes 21.
                moveTo(13f, 21.725f)
                lineTo(20f, 17.7f)
                curveTo(20.317f, 17.517f, 20.563f, 17.275f, 20.737f, 16.975f)
                curveTo(20.913f, 16.675f, 21f, 16.342f, 21f, 15.975f)
                verticalLineTo(7.95f)
                lineTo(13f, 12.575f)
                verticalLineTo(21.725f)
                close()
                // This band's long edge from (9.025, 3.4) to (16.975, 7.975) has the same slope of
                // about 0.575. Its top is rounded at (12, 2) by two cubic segments.
                moveTo(16.975f, 7.975f)
                lineTo(19.925f, 6.25f)
                lineTo(13f, 2.275f)
                curveTo(12.683f, 2.092f, 12.35f, 2f, 12f, 2f)
                curveTo(11.65f, 2f, 11.317f, 2.092f, 11f, 2.275f)
                lineTo(9.025f, 3.4f)
                lineTo(16.975f, 7.975f)
                close()
                // This second band runs parallel to the first, from (4.05, 6.275) to (12, 10.85).
                // Its lower tip touches x = 12, the centre line between the two mirrored polygons.
                moveTo(12f, 10.85f)
                lineTo(14.975f, 9.15f)
                lineTo(7.05f, 4.55f)
                lineTo(4.05f, 6.275f)
                lineTo(12f, 10.85f)
                close()
            }
        }.build()

        return _PackageFilled!!
    }

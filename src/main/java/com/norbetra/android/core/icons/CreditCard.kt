/*
 * Defines a 24 by 24 dp credit card icon on LtgIcons from a single black path. The icon is built
 * on the first read and then returned from the file-private cache. The card spans x 2 to 22 and y
 * 4 to 20, with rounded corners of radius 2.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedCreditCard: ImageVector? = null

val LtgIcons.CreditCard: ImageVector
    get() = cachedCreditCard ?: ImageVector.Builder(
        name = "CreditCard",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
        ) {
            // The outer outline runs clockwise on screen and both inner rectangles run the other
            // way. Under the default non-zero fill they become holes, leaving a 2-unit border and
            // a solid band from y 8 to 12.
            moveTo(22f, 6f)
            verticalLineTo(18f)
            curveTo(22f, 18.550f, 21.804f, 19.021f, 21.413f, 19.413f)
            curveTo(21.021f, 19.804f, 20.550f, 20f, 20f, 20f)
            horizontalLineTo(4f)
            curveTo(3.450f, 20f, 2.979f, 19.804f, 2.588f, 19.413f)
            curveTo(2.196f, 19.021f, 2f, 18.550f, 2f, 18f)
            verticalLineTo(6f)
            curveTo(2f, 5.450f, 2.196f, 4.979f, 2.588f, 4.588f)
            curveTo(2.979f, 4.196f, 3.450f, 4f, 4f, 4f)
            horizontalLineTo(20f)
            curveTo(20.550f, 4f, 21.021f, 4.196f, 21.413f, 4.588f)
            curveTo(21.804f, 4.979f, 22f, 5.450f, 22f, 6f)
            close()
            // Hole from y 6 to 8, just above the solid band.
            moveTo(4f, 8f)
            horizontalLineTo(20f)
            verticalLineTo(6f)
            horizontalLineTo(4f)
            verticalLineTo(8f)
            close()
            moveTo(4f, 12f)
            verticalLineTo(18f)
            horizontalLineTo(20f)
            verticalLineTo(12f)
            horizontalLineTo(4f)
            close()
        }
    }.build().also { cachedCreditCard = it }

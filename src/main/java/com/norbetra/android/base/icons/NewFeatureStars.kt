/*
 * Defines a 24 by 24 icon of three four-pointed sparkles as a Compose ImageVector, exposed as an
 * extension property on LtgIcons. The first read builds the vector with one filled path and stores
 * it in a file-private variable; every later read returns that stored instance. The sparkles are
 * separate closed contours that do not overlap, so each one fills as a solid shape.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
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
 * The LtgIcons receiver is never used inside the getter; it only places the property under that
 * name, hence the suppressed warning.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.NewFeatureStars: ImageVector
    get() {
        // If the vector is already cached, it is returned at once. The double-bang is safe only
        // because this getter is the single place that assigns the cache.
        if (_NewFeatureStars != null) {
            return _NewFeatureStars!!
        }
        // The viewport matches the 24 dp default, so one unit is one dp at that size and the shape
        // scales proportionally at any other size.
        _NewFeatureStars = Builder(
            name = "NewFeatureStars", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // All three sparkles share one path and therefore one opaque black fill, with no
            // stroke and the default non-zero fill rule.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                4.0f, pathFillType = DefaultFillType
            ) {
                // Small upper-right sparkle centered at (19, 5). Its tips are at y 1.7 and 8.3 and
                // at x 15.7 and 22.3, so it is 6.6 units across. It is traced from the bottom tip
                // through left, top and right.
                moveTo(19.0f, 8.3f)
                curveTo(18.917f, 8.3f, 18.829f, 8.275f, 18.737f, 8.225f)
                curveTo(18.646f, 8.175f, 18.583f, 8.1f, 18.55f, 8.0f)
                // Straight edges run from each tip to an inner corner 1.25 units from the center
                // on both axes, here (17.75, 6.25). This gives the concave star outline, and the
                // short curves between segments round off each tip.
                lineTo(17.75f, 6.25f)
                lineTo(16.0f, 5.45f)
                curveTo(15.9f, 5.417f, 15.825f, 5.354f, 15.775f, 5.263f)
                curveTo(15.725f, 5.171f, 15.7f, 5.083f, 15.7f, 5.0f)
                curveTo(15.7f, 4.917f, 15.725f, 4.829f, 15.775f, 4.738f)
                curveTo(15.825f, 4.646f, 15.9f, 4.583f, 16.0f, 4.55f)
                lineTo(17.75f, 3.75f)
                lineTo(18.55f, 2.0f)
                curveTo(18.583f, 1.9f, 18.646f, 1.825f, 18.737f, 1.775f)
                curveTo(18.829f, 1.725f, 18.917f, 1.7f, 19.0f, 1.7f)
                curveTo(19.083f, 1.7f, 19.171f, 1.725f, 19.263f, 1.775f)
                curveTo(19.354f, 1.825f, 19.417f, 1.9f, 19.45f, 2.0f)
                lineTo(20.25f, 3.75f)
                lineTo(22.0f, 4.55f)
                curveTo(22.1f, 4.583f, 22.175f, 4.646f, 22.225f, 4.738f)
                curveTo(22.275f, 4.829f, 22.3f, 4.917f, 22.3f, 5.0f)
                curveTo(22.3f, 5.083f, 22.275f, 5.171f, 22.225f, 5.263f)
                curveTo(22.175f, 5.354f, 22.1f, 5.417f, 22.0f, 5.45f)
                lineTo(20.25f, 6.25f)
                lineTo(19.45f, 8.0f)
                curveTo(19.417f, 8.1f, 19.354f, 8.175f, 19.263f, 8.225f)
                curveTo(19.171f, 8.275f, 19.083f, 8.3f, 19.0f, 8.3f)
                close()
                // Lower-right sparkle, the same contour shifted down 14 units and centered at (19,
                // 19); for example, its bottom tip moves from 8.3 to 22.3.
                moveTo(19.0f, 22.3f)
                curveTo(18.917f, 22.3f, 18.829f, 22.275f, 18.737f, 22.225f)
                curveTo(18.646f, 22.175f, 18.583f, 22.1f, 18.55f, 22.0f)
                lineTo(17.75f, 20.25f)
                lineTo(16.0f, 19.45f)
                curveTo(15.9f, 19.417f, 15.825f, 19.354f, 15.775f, 19.263f)
                curveTo(15.725f, 19.171f, 15.7f, 19.083f, 15.7f, 19.0f)
                curveTo(15.7f, 18.917f, 15.725f, 18.829f, 15.775f, 18.737f)
                curveTo(15.825f, 18.646f, 15.9f, 18.583f, 16.0f, 18.55f)
                lineTo(17.75f, 17.75f)
                lineTo(18.55f, 16.0f)
                curveTo(18.583f, 15.9f, 18.646f, 15.825f, 18.737f, 15.775f)
                curveTo(18.829f, 15.725f, 18.917f, 15.7f, 19.0f, 15.7f)
                curveTo(19.083f, 15.7f, 19.171f, 15.725f, 19.263f, 15.775f)
                curveTo(19.354f, 15.825f, 19.417f, 15.9f, 19.45f, 16.0f)
                lineTo(20.25f, 17.75f)
                lineTo(22.0f, 18.55f)
                curveTo(22.1f, 18.583f, 22.175f, 18.646f, 22.225f, 18.737f)
                curveTo(22.275f, 18.829f, 22.3f, 18.917f, 22.3f, 19.0f)
                curveTo(22.3f, 19.083f, 22.275f, 19.171f, 22.225f, 19.263f)
                curveTo(22.175f, 19.354f, 22.1f, 19.417f, 22.0f, 19.45f)
                lineTo(20.25f, 20.25f)
                lineTo(19.45f, 22.0f)
                curveTo(19.417f, 22.1f, 19.354f, 22.175f, 19.263f, 22.225f)
                curveTo(19.171f, 22.275f, 19.083f, 22.3f, 19.0f, 22.3f)
                close()
                // Large left sparkle centered at (9, 12), spanning 2.425 to 15.575, which is 13.15
                // units and about twice the small ones. Its right tip at 15.575 stays left of the
                // small sparkles' left tips at 15.7, so no contours overlap.
                moveTo(9.0f, 18.575f)
                curveTo(8.817f, 18.575f, 8.642f, 18.525f, 8.475f, 18.425f)
                curveTo(8.308f, 18.325f, 8.183f, 18.183f, 8.1f, 18.0f)
                // Inner corners sit 2.5 units from the center here, as (6.5, 14.5) against (9, 12)
                // shows, double the small sparkles' 1.25.
                lineTo(6.5f, 14.5f)
                lineTo(3.0f, 12.9f)
                curveTo(2.817f, 12.817f, 2.675f, 12.692f, 2.575f, 12.525f)
                curveTo(2.475f, 12.358f, 2.425f, 12.183f, 2.425f, 12.0f)
                curveTo(2.425f, 11.817f, 2.475f, 11.642f, 2.575f, 11.475f)
                curveTo(2.675f, 11.308f, 2.817f, 11.183f, 3.0f, 11.1f)
                lineTo(6.5f, 9.5f)
                lineTo(8.1f, 6.0f)
                curveTo(8.183f, 5.817f, 8.308f, 5.675f, 8.475f, 5.575f)
                curveTo(8.642f, 5.475f, 8.817f, 5.425f, 9.0f, 5.425f)
                curveTo(9.183f, 5.425f, 9.358f, 5.475f, 9.525f, 5.575f)
                curveTo(9.692f, 5.675f, 9.817f, 5.817f, 9.9f, 6.0f)
                lineTo(11.5f, 9.5f)
                lineTo(15.0f, 11.1f)
                curveTo(15.183f, 11.183f, 15.325f, 11.308f, 15.425f, 11.475f)
                curveTo(15.525f, 11.642f, 15.575f, 11.817f, 15.575f, 12.0f)
                curveTo(15.575f, 12.183f, 15.525f, 12.358f, 15.425f, 12.525f)
                curveTo(15.325f, 12.692f, 15.183f, 12.817f, 15.0f, 12.9f)
                lineTo(11.5f, 14.5f)
                lineTo(9.9f, 18.0f)
                curveTo(9.817f, 18.183f, 9.692f, 18.325f, 9.525f, 18.425f)
                curveTo(9.358f, 18.525f, 9.183f, 18.575f, 9.0f, 18.575f)
                close()
            }
        }
            .build()
        // Returns the freshly cached vector, the same object every later call will get.
        return _NewFeatureStars!!
    }

/**
 * File-private cache, null until the first read and never reset by code in this file.
 */
private var _NewFeatureStars: ImageVector? = null

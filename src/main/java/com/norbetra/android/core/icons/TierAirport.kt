/*
 * Builds a 24 by 24 vector image from a single closed, filled outline and caches it in a
 * file-private field. The getter returns the stored instance when one exists and otherwise builds
 * it once, saves it and returns it, so the path data is turned into an ImageVector at most once
 * per non-null store.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Each read after the first skips the builder entirely and returns the same object.
 */
public val LtgIcons.TierAirport: ImageVector
	get() {
		if (_TierAirport != null) {
			return _TierAirport!!
		}
		// Viewport units equal dp at default size, so the point (22, 3.683) sits 22dp from the
		// left and about 3.7dp from the top.
		_TierAirport = Builder(name = "TierAirport", defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			// With stroke null, only the fill paints; the nonzero default fill rule decides which
			// enclosed areas are filled.
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
					0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
					4.0f, pathFillType = DefaultFillType) {
				moveTo(6.376f, 17.675f)
				lineTo(3.561f, 16.118f)
				curveTo(3.355f, 16.005f, 3.237f, 15.84f, 3.209f, 15.623f)
				curveTo(3.181f, 15.406f, 3.242f, 15.223f, 3.392f, 15.072f)
				lineTo(3.73f, 14.732f)
				curveTo(3.805f, 14.657f, 3.894f, 14.605f, 3.997f, 14.576f)
				curveTo(4.101f, 14.548f, 4.199f, 14.543f, 4.293f, 14.562f)
				lineTo(6.77f, 14.902f)
				// Straight segments like this one join the rounded corners built by the curveTo
				// calls, each of which takes two control points and then an end point.
				lineTo(11.162f, 10.488f)
				lineTo(3.505f, 6.301f)
				curveTo(3.223f, 6.15f, 3.059f, 5.914f, 3.012f, 5.593f)
				curveTo(2.965f, 5.273f, 3.054f, 4.999f, 3.28f, 4.773f)
				lineTo(3.561f, 4.49f)
				curveTo(3.692f, 4.358f, 3.838f, 4.273f, 3.997f, 4.235f)
				curveTo(4.157f, 4.197f, 4.321f, 4.197f, 4.49f, 4.235f)
				lineTo(14.709f, 6.866f)
				lineTo(19.129f, 2.481f)
				curveTo(19.448f, 2.16f, 19.846f, 2.0f, 20.325f, 2.0f)
				curveTo(20.804f, 2.0f, 21.202f, 2.16f, 21.521f, 2.481f)
				curveTo(21.84f, 2.802f, 22.0f, 3.202f, 22.0f, 3.683f)
				curveTo(22.0f, 4.164f, 21.84f, 4.565f, 21.521f, 4.886f)
				lineTo(17.13f, 9.3f)
				lineTo(19.748f, 19.514f)
				curveTo(19.785f, 19.702f, 19.781f, 19.886f, 19.734f, 20.066f)
				curveTo(19.687f, 20.245f, 19.598f, 20.4f, 19.466f, 20.532f)
				lineTo(19.326f, 20.674f)
				curveTo(19.063f, 20.938f, 18.758f, 21.042f, 18.411f, 20.985f)
				curveTo(18.063f, 20.928f, 17.806f, 20.74f, 17.637f, 20.419f)
				lineTo(13.526f, 12.865f)
				lineTo(9.135f, 17.279f)
				lineTo(9.473f, 19.712f)
				curveTo(9.492f, 19.844f, 9.482f, 19.966f, 9.445f, 20.08f)
				curveTo(9.407f, 20.193f, 9.341f, 20.296f, 9.248f, 20.391f)
				lineTo(9.107f, 20.532f)
				curveTo(8.919f, 20.721f, 8.694f, 20.801f, 8.431f, 20.773f)
				curveTo(8.168f, 20.744f, 7.971f, 20.608f, 7.84f, 20.363f)
				// Returns explicitly to the starting point (6.376, 17.675), so the following close
				// adds a zero-length segment.
				lineTo(6.376f, 17.675f)
				close()
			}
		}
				.build()
		return _TierAirport!!
	}

/**
 * Holds the built image after the first read; stays null until then.
 */
private var _TierAirport: ImageVector? = null

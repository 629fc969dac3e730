/*
 * Builds a 24 by 24 vector image from five separate closed outlines in one path and caches it. The
 * getter builds only when the file-private field is null, then stores and returns the result, so
 * repeated reads share one instance. Unlike a nonzero rule, the fill here uses the even-odd rule.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Returns the cached image when present, otherwise constructs and saves it first.
 */
public val LtgIcons.TierBigAnimal: ImageVector
	get() {
		if (_TierBigAnimal != null) {
			return _TierBigAnimal!!
		}
		_TierBigAnimal = Builder(name = "TierBigAnimal", defaultWidth = 24.0.dp,
				defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
			// Even-odd fills a point only when it is enclosed an odd number of times, so any area
			// where two of these outlines overlapped would be left empty.
			path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
					0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
					4.0f, pathFillType = PathFillType.EvenOdd) {
				// Each outline starts with moveTo and ends with close; the first four curves here
				// run through (11.5, 6), (9, 2), (6.5, 6) and back to (9, 10).
				moveTo(9.0f, 10.0f)
				curveTo(10.381f, 10.0f, 11.5f, 8.209f, 11.5f, 6.0f)
				curveTo(11.5f, 3.791f, 10.381f, 2.0f, 9.0f, 2.0f)
				curveTo(7.619f, 2.0f, 6.5f, 3.791f, 6.5f, 6.0f)
				curveTo(6.5f, 8.209f, 7.619f, 10.0f, 9.0f, 10.0f)
				close()
				moveTo(18.133f, 17.087f)
				curveTo(18.995f, 18.412f, 19.401f, 19.115f, 19.401f, 19.848f)
				curveTo(19.401f, 21.297f, 18.299f, 21.999f, 16.814f, 21.999f)
				curveTo(16.16f, 21.999f, 15.738f, 21.998f, 14.67f, 21.456f)
				curveTo(14.67f, 21.456f, 13.978f, 20.838f, 12.36f, 20.902f)
				curveTo(10.726f, 20.839f, 10.034f, 21.464f, 10.034f, 21.464f)
				curveTo(8.977f, 22.0f, 8.567f, 22.0f, 7.926f, 22.0f)
				// Keeps y at 22 and moves x from 7.926 to 7.905, a 0.021-unit step.
				horizontalLineTo(7.905f)
				curveTo(6.421f, 22.0f, 5.318f, 21.299f, 5.318f, 19.849f)
				curveTo(5.318f, 19.116f, 5.726f, 18.413f, 6.587f, 17.088f)
				curveTo(6.587f, 17.088f, 8.215f, 14.449f, 9.625f, 13.207f)
				curveTo(10.644f, 12.311f, 12.131f, 12.315f, 12.131f, 12.315f)
				horizontalLineTo(12.589f)
				curveTo(12.589f, 12.315f, 14.14f, 12.311f, 15.096f, 13.207f)
				curveTo(16.433f, 14.466f, 18.06f, 16.975f, 18.131f, 17.084f)
				// Ends exactly at the outline's start (18.133, 17.087), so close draws no visible
				// segment.
				curveTo(18.132f, 17.086f, 18.133f, 17.087f, 18.133f, 17.087f)
				close()
				moveTo(6.622f, 10.607f)
				curveTo(7.445f, 12.346f, 7.184f, 14.174f, 6.04f, 14.69f)
				curveTo(4.896f, 15.205f, 3.302f, 14.212f, 2.48f, 12.473f)
				curveTo(1.658f, 10.733f, 1.918f, 8.905f, 3.062f, 8.39f)
				curveTo(4.206f, 7.874f, 5.8f, 8.867f, 6.622f, 10.607f)
				close()
				// Same shape as the first outline, shifted 6 units right: start x 9 becomes 15,
				// extremes 6.5 and 11.5 become 12.5 and 17.5.
				moveTo(15.0f, 10.0f)
				curveTo(16.381f, 10.0f, 17.5f, 8.209f, 17.5f, 6.0f)
				curveTo(17.5f, 3.791f, 16.381f, 2.0f, 15.0f, 2.0f)
				curveTo(13.619f, 2.0f, 12.5f, 3.791f, 12.5f, 6.0f)
				curveTo(12.5f, 8.209f, 13.619f, 10.0f, 15.0f, 10.0f)
				close()
				moveTo(17.377f, 10.606f)
				curveTo(18.2f, 8.866f, 19.793f, 7.874f, 20.938f, 8.389f)
				curveTo(22.082f, 8.905f, 22.343f, 10.733f, 21.52f, 12.473f)
				curveTo(20.698f, 14.212f, 19.104f, 15.205f, 17.96f, 14.69f)
				curveTo(16.816f, 14.174f, 16.555f, 12.346f, 17.377f, 10.606f)
				close()
			}
		}
				.build()
		return _TierBigAnimal!!
	}

/**
 * Null until the getter first runs; afterwards holds the built image.
 */
private var _TierBigAnimal: ImageVector? = null

/*
 * Adds a TierSmallAnimal property to LtgIcons that returns a 24 by 24 dp black vector image, built
 * on the first read and then cached in a file-private field. Every shape is a subpath of one path
 * filled with the even-odd rule. Each smaller outline lies inside the large outline that starts at
 * (6.532, 7.455), so it is cut out of that fill rather than painted over it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Cache for the built image; it is null until the first getter call and is then assigned once.
 */
private var _TierSmallAnimal: ImageVector? = null

public val LtgIcons.TierSmallAnimal: ImageVector
	get() {
		// Returning the cached instance here means the path commands below run only on the first
		// read.
		if (_TierSmallAnimal != null)
			return _TierSmallAnimal!!

		// The viewport equals the default size, so one viewport unit maps to one dp at the default
		// size.
		_TierSmallAnimal = ImageVector.Builder(
			name = "TierSmallAnimal", defaultWidth = 24.dp, defaultHeight = 24.dp,
			viewportWidth = 24f, viewportHeight = 24f
		).apply {
			// With EvenOdd, any area enclosed by both the outer outline and an inner subpath is
			// crossed twice and stays unfilled.
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.EvenOdd) {
				// A rounded rectangle from x 8.341 to 15.577 and y 3.818 to 7.455; it sits inside
				// the raised top of the next outline, leaving an opening there.
				moveTo(8.341f, 6.545f)
				curveTo(8.341f, 5.039f, 9.556f, 3.818f, 11.055f, 3.818f)
				horizontalLineTo(12.863f)
				curveTo(14.362f, 3.818f, 15.577f, 5.039f, 15.577f, 6.545f)
				verticalLineTo(7.455f)
				horizontalLineTo(8.341f)
				verticalLineTo(6.545f)
				close()
				// The outer outline: a raised top from x 6.532 to 17.386 reaching y 2, then a body
				// from about x 2 to 22 and y 7.455 to 22 with short curves rounding its corners.
				moveTo(6.532f, 7.455f)
				verticalLineTo(6.545f)
				curveTo(6.532f, 4.035f, 8.557f, 2f, 11.055f, 2f)
				horizontalLineTo(12.863f)
				curveTo(15.361f, 2f, 17.386f, 4.035f, 17.386f, 6.545f)
				verticalLineTo(7.455f)
				horizontalLineTo(20.191f)
				curveTo(21.245f, 7.455f, 22.076f, 8.357f, 21.994f, 9.414f)
				lineTo(21.149f, 20.323f)
				curveTo(21.076f, 21.27f, 20.29f, 22f, 19.346f, 22f)
				horizontalLineTo(4.655f)
				curveTo(3.71f, 22f, 2.924f, 21.27f, 2.851f, 20.323f)
				lineTo(2.006f, 9.414f)
				curveTo(1.924f, 8.357f, 2.755f, 7.455f, 3.809f, 7.455f)
				horizontalLineTo(6.532f)
				close()
				moveTo(15.328f, 17.502f)
				curveTo(15.796f, 18.225f, 16.016f, 18.608f, 16.016f, 19.008f)
				curveTo(16.016f, 19.798f, 15.418f, 20.181f, 14.613f, 20.181f)
				curveTo(14.257f, 20.181f, 14.028f, 20.181f, 13.449f, 19.885f)
				curveTo(13.449f, 19.885f, 13.073f, 19.548f, 12.195f, 19.583f)
				curveTo(11.309f, 19.548f, 10.933f, 19.889f, 10.933f, 19.889f)
				curveTo(10.36f, 20.182f, 10.137f, 20.182f, 9.789f, 20.182f)
				horizontalLineTo(9.778f)
				curveTo(8.972f, 20.182f, 8.374f, 19.799f, 8.374f, 19.009f)
				curveTo(8.374f, 18.609f, 8.595f, 18.226f, 9.062f, 17.503f)
				curveTo(9.062f, 17.503f, 9.946f, 16.063f, 10.711f, 15.386f)
				curveTo(11.264f, 14.897f, 12.071f, 14.899f, 12.071f, 14.899f)
				horizontalLineTo(12.32f)
				curveTo(12.32f, 14.899f, 13.161f, 14.897f, 13.68f, 15.386f)
				curveTo(14.406f, 16.072f, 15.289f, 17.441f, 15.327f, 17.5f)
				// Both lineTo calls end at (15.328, 17.502), 0.001 units from where the previous
				// curve ends, so they only bridge that tiny gap before close().
				lineTo(15.328f, 17.502f)
				lineTo(15.328f, 17.502f)
				close()
				// An ellipse centred at (10.372, 11.455), with half-width 1.357 and half-height
				// about 2.18, built from four curves; the ellipse that starts at (14.985, 11.455)
				// mirrors it about x 12, since 10.372 + 13.628 = 24.
				moveTo(11.729f, 11.455f)
				curveTo(11.729f, 12.66f, 11.121f, 13.636f, 10.372f, 13.636f)
				curveTo(9.623f, 13.636f, 9.015f, 12.66f, 9.015f, 11.455f)
				curveTo(9.015f, 10.25f, 9.623f, 9.273f, 10.372f, 9.273f)
				curveTo(11.121f, 9.273f, 11.729f, 10.25f, 11.729f, 11.455f)
				close()
				// A tilted oval whose four curves run between points rotated about its centre; the
				// subpath starting at (16.85, 12.758) mirrors it about x 12, since 8.766 + 15.234
				// = 24.
				moveTo(8.766f, 16.194f)
				curveTo(9.386f, 15.913f, 9.528f, 14.916f, 9.082f, 13.967f)
				curveTo(8.635f, 13.018f, 7.77f, 12.477f, 7.15f, 12.758f)
				curveTo(6.529f, 13.039f, 6.387f, 14.036f, 6.834f, 14.985f)
				curveTo(7.28f, 15.934f, 8.145f, 16.475f, 8.766f, 16.194f)
				close()
				moveTo(14.985f, 11.455f)
				curveTo(14.985f, 12.66f, 14.377f, 13.636f, 13.628f, 13.636f)
				curveTo(12.879f, 13.636f, 12.271f, 12.66f, 12.271f, 11.455f)
				curveTo(12.271f, 10.25f, 12.879f, 9.273f, 13.628f, 9.273f)
				curveTo(14.377f, 9.273f, 14.985f, 10.25f, 14.985f, 11.455f)
				close()
				moveTo(16.85f, 12.758f)
				curveTo(16.229f, 12.476f, 15.364f, 13.018f, 14.918f, 13.967f)
				curveTo(14.472f, 14.916f, 14.613f, 15.913f, 15.234f, 16.194f)
				curveTo(15.855f, 16.476f, 16.72f, 15.934f, 17.166f, 14.985f)
				curveTo(17.613f, 14.036f, 17.471f, 13.039f, 16.85f, 12.758f)
				close()
			}
		}.build()

		// Non-null at this point because the assignment above has just run.
		return _TierSmallAnimal!!
	}

/*
 * Adds a TierSlot property to LtgIcons that returns a 24 by 24 dp black vector image, built on the
 * first read and then cached in a file-private field. The getter returns the cached value when it
 * is set. Otherwise it runs ImageVector.Builder with five filled paths in a 24-unit viewport,
 * stores the result and returns it, so later reads get the same instance.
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
 * Cache for the built image; it is null until the first getter call and is then assigned once and
 * never cleared.
 */
private var _TierSlot: ImageVector? = null

public val LtgIcons.TierSlot: ImageVector
	get() {
		// Returning the cached instance here means the path commands below run only on the first
		// read.
		if (_TierSlot != null)
			return _TierSlot!!

		// The viewport equals the default size, so one viewport unit is one dp at 24 dp; for
		// example, x 18 lands 18 dp from the left edge.
		_TierSlot = ImageVector.Builder(
			name = "TierSlot", defaultWidth = 24.dp, defaultHeight = 24.dp,
			viewportWidth = 24f, viewportHeight = 24f
		).apply {
			// EvenOdd lets the second subpath cut a hole through the first: points inside both
			// outlines are crossed twice and left unfilled.
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.EvenOdd) {
				// Four cubic quarter-arcs from (18, 11) through (13, 6), (18, 1) and (23, 6) trace
				// a disc of radius 5 centred at (18, 6).
				moveTo(18f, 11f)
				curveTo(16.617f, 11f, 15.438f, 10.512f, 14.462f, 9.538f)
				curveTo(13.488f, 8.563f, 13f, 7.383f, 13f, 6f)
				curveTo(13f, 4.617f, 13.488f, 3.438f, 14.462f, 2.463f)
				curveTo(15.438f, 1.487f, 16.617f, 1f, 18f, 1f)
				curveTo(19.383f, 1f, 20.563f, 1.487f, 21.538f, 2.463f)
				curveTo(22.513f, 3.438f, 23f, 4.617f, 23f, 6f)
				curveTo(23f, 7.383f, 22.513f, 8.563f, 21.538f, 9.538f)
				curveTo(20.563f, 10.512f, 19.383f, 11f, 18f, 11f)
				close()
				// This outline lies wholly inside the disc, so the even-odd rule turns it into a
				// cutout: a vertical bar from y 3.5 to 5.689 joined to a diagonal bar ending near
				// (20.03, 6.97), with rounded ends.
				moveTo(18f, 2.75f)
				curveTo(18.414f, 2.75f, 18.75f, 3.086f, 18.75f, 3.5f)
				verticalLineTo(5.689f)
				lineTo(20.03f, 6.97f)
				curveTo(20.323f, 7.263f, 20.323f, 7.737f, 20.03f, 8.03f)
				curveTo(19.737f, 8.323f, 19.263f, 8.323f, 18.97f, 8.03f)
				lineTo(17.47f, 6.53f)
				curveTo(17.329f, 6.39f, 17.25f, 6.199f, 17.25f, 6f)
				verticalLineTo(3.5f)
				curveTo(17.25f, 3.086f, 17.586f, 2.75f, 18f, 2.75f)
				close()
			}
			// This path and the remaining ones each hold a single closed outline with no inner
			// subpath, so NonZero fills the whole interior.
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.NonZero) {
				// The outline starts at (18, 13), 2 units below the disc's lowest point at y 11,
				// and its first curve bends away from the disc, so the two shapes never touch.
				moveTo(18f, 13f)
				curveTo(16.378f, 13f, 14.917f, 12.499f, 13.687f, 11.522f)
				lineTo(11f, 13.075f)
				verticalLineTo(22.225f)
				lineTo(18f, 18.2f)
				curveTo(18.317f, 18.017f, 18.563f, 17.775f, 18.737f, 17.475f)
				curveTo(18.913f, 17.175f, 19f, 16.842f, 19f, 16.475f)
				verticalLineTo(12.934f)
				curveTo(18.674f, 12.978f, 18.341f, 13f, 18f, 13f)
				close()
			}
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.NonZero) {
				moveTo(12.278f, 10.048f)
				curveTo(12.003f, 9.667f, 11.772f, 9.264f, 11.585f, 8.843f)
				lineTo(5.05f, 5.05f)
				lineTo(2.05f, 6.775f)
				lineTo(10f, 11.35f)
				lineTo(12.278f, 10.048f)
				close()
			}
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.NonZero) {
				moveTo(11f, 2.775f)
				lineTo(11.601f, 3.12f)
				curveTo(11.203f, 4.003f, 11f, 4.969f, 11f, 6f)
				curveTo(11f, 6.063f, 11.001f, 6.126f, 11.002f, 6.189f)
				lineTo(7.025f, 3.9f)
				lineTo(9f, 2.775f)
				curveTo(9.317f, 2.592f, 9.65f, 2.5f, 10f, 2.5f)
				curveTo(10.35f, 2.5f, 10.683f, 2.592f, 11f, 2.775f)
				close()
			}
			path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null,
				strokeAlpha = 1f, strokeLineWidth = 0f, strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4f, pathFillType =
					PathFillType.NonZero) {
				moveTo(9f, 22.225f)
				verticalLineTo(13.075f)
				lineTo(1f, 8.45f)
				verticalLineTo(16.475f)
				curveTo(1f, 16.842f, 1.087f, 17.175f, 1.263f, 17.475f)
				curveTo(1.438f, 17.775f, 1.683f, 18.017f, 2f, 18.2f)
				lineTo(9f, 22.225f)
				close()
			}
		}.build()

		// Non-null at this point because the assignment above has just run.
		return _TierSlot!!
	}

/*
 * Supplies TierBigAnimal as a cached ImageVector extension on LtgIcons, built on the first read
 * and reused afterwards. It draws five separate closed subpaths inside one filled path and sets
 * the even-odd fill rule, so which areas get painted depends on how the subpaths overlap. Each
 * later read skips the path commands through the cache check.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Once set, it holds the built vector for as long as the process lives; nothing here resets it to
 * null.
 */
private var tierBigAnimalCache: ImageVector? = null

public val LtgIcons.TierBigAnimal: ImageVector
  get() {
    tierBigAnimalCache?.let { return it }
    val builder = ImageVector.Builder(
      name = "TierBigAnimal",
      defaultWidth = 24.0.dp,
      defaultHeight = 24.0.dp,
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // EvenOdd paints a point only if a ray from it crosses the outlines an odd number of times,
      // so any area shared by two subpaths is left empty rather than filled twice.
      path(
        fill = SolidColor(Color(0xFF000000)),
        strokeLineCap = DefaultStrokeLineCap,
        strokeLineJoin = DefaultStrokeLineJoin,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      ) {
        // Upper-left oval centred on (9, 6), reaching 2.5 units to each side and 4 units up and
        // down, so it spans x 6.5 to 11.5 and y 2 to 10. The oval around (15, 6) repeats it
        // shifted 6 units right.
        moveTo(9.0f, 10.0f)
        curveTo(10.381f, 10.0f, 11.5f, 8.209f, 11.5f, 6.0f)
        curveTo(11.5f, 3.791f, 10.381f, 2.0f, 9.0f, 2.0f)
        curveTo(7.619f, 2.0f, 6.5f, 3.791f, 6.5f, 6.0f)
        curveTo(6.5f, 8.209f, 7.619f, 10.0f, 9.0f, 10.0f)
        close()
        // The largest subpath is the lower shape, from y about 12.3 to 22. Its left edge at x
        // 5.318 and right edge at x 19.401 average to 12.36, which is the x of the raised point
        // (12.36, 20.902) on its bottom edge.
        moveTo(18.133f, 17.087f)
        curveTo(18.995f, 18.412f, 19.401f, 19.115f, 19.401f, 19.848f)
        curveTo(19.401f, 21.297f, 18.299f, 21.999f, 16.814f, 21.999f)
        curveTo(16.16f, 21.999f, 15.738f, 21.998f, 14.67f, 21.456f)
        curveTo(14.67f, 21.456f, 13.978f, 20.838f, 12.36f, 20.902f)
        curveTo(10.726f, 20.839f, 10.034f, 21.464f, 10.034f, 21.464f)
        curveTo(8.977f, 22.0f, 8.567f, 22.0f, 7.926f, 22.0f)
        // Moves 0.021 units left along y 22, from x 7.926 to 7.905, before the left side curves
        // upward.
        horizontalLineTo(7.905f)
        curveTo(6.421f, 22.0f, 5.318f, 21.299f, 5.318f, 19.849f)
        curveTo(5.318f, 19.116f, 5.726f, 18.413f, 6.587f, 17.088f)
        curveTo(6.587f, 17.088f, 8.215f, 14.449f, 9.625f, 13.207f)
        curveTo(10.644f, 12.311f, 12.131f, 12.315f, 12.131f, 12.315f)
        horizontalLineTo(12.589f)
        curveTo(12.589f, 12.315f, 14.14f, 12.311f, 15.096f, 13.207f)
        curveTo(16.433f, 14.466f, 18.06f, 16.975f, 18.131f, 17.084f)
        // This curve ends exactly on the subpath's start point (18.133, 17.087), so close() draws
        // no extra segment.
        curveTo(18.132f, 17.086f, 18.133f, 17.087f, 18.133f, 17.087f)
        close()
        // The left tilted oval spans about x 1.9 to 7.4 and y 8.3 to 14.9. The oval starting at
        // (17.377, 10.606) mirrors it across x = 12, since 24 - 6.622 = 17.378.
        moveTo(6.622f, 10.607f)
        curveTo(7.445f, 12.346f, 7.184f, 14.174f, 6.04f, 14.69f)
        curveTo(4.896f, 15.205f, 3.302f, 14.212f, 2.48f, 12.473f)
        curveTo(1.658f, 10.733f, 1.918f, 8.905f, 3.062f, 8.39f)
        curveTo(4.206f, 7.874f, 5.8f, 8.867f, 6.622f, 10.607f)
        close()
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
    // The cache is set only after build() returns; if building threw, the next read would start
    // again from scratch.
    return builder.build().also { tierBigAnimalCache = it }
  }

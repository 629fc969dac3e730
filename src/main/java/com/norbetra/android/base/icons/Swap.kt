/*
 * Defines a 24-by-24 vector icon on LtgIcons made of two arrows drawn as closed subpaths of one
 * black-filled path. The getter returns swapCache when it is set. Otherwise it builds the vector,
 * stores it through also and returns it, so later reads get the stored instance. Both arrows use
 * the default fill type because they share a single addPath call.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Null until Swap is first read; the getter assigns it, and nothing here resets it.
 */
private var swapCache: ImageVector? = null
val LtgIcons.Swap: ImageVector
    get() {
        // On a cache hit the builder chain never runs. The default size and the viewport are both
        // 24, so at 24.dp a path coordinate equals a dp offset.
        return swapCache ?: ImageVector.Builder(
            name = "Swap",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // A single addPath means both arrows share one fill and cannot be given separate
            // colours or fill rules here.
            addPath(
                pathData = PathBuilder().apply {
                    // The first subpath is a downward arrow. Its shaft spans x = 13.84 to 15.687,
                    // from y = 17.804 up to a rounded top near y = 11.06. Its head widens out to
                    // about x = 10.54 and x = 19 before narrowing to the tip at (14.764, 21).
                    moveTo(13.84f, 17.804f)
                    verticalLineTo(12f)
                    curveTo(13.84f, 11.734f, 13.929f, 11.51f, 14.106f, 11.33f)
                    curveTo(14.283f, 11.15f, 14.502f, 11.06f, 14.764f, 11.06f)
                    curveTo(15.025f, 11.06f, 15.245f, 11.15f, 15.422f, 11.33f)
                    curveTo(15.599f, 11.51f, 15.687f, 11.734f, 15.687f, 12f)
                    verticalLineTo(17.804f)
                    lineTo(17.418f, 16.042f)
                    curveTo(17.587f, 15.869f, 17.799f, 15.779f, 18.052f, 15.771f)
                    curveTo(18.306f, 15.764f, 18.526f, 15.854f, 18.711f, 16.042f)
                    curveTo(18.895f, 16.214f, 18.992f, 16.429f, 19f, 16.688f)
                    curveTo(19.007f, 16.946f, 18.918f, 17.17f, 18.734f, 17.358f)
                    // From the right corner of the head the edge slants down toward the tip. Small
                    // curves round the point at (14.764, 21), then the mirrored left edge climbs
                    // back to the shaft at (13.84, 17.804).
                    lineTo(15.41f, 20.742f)
                    curveTo(15.318f, 20.836f, 15.217f, 20.902f, 15.11f, 20.941f)
                    curveTo(15.002f, 20.98f, 14.887f, 21f, 14.764f, 21f)
                    curveTo(14.641f, 21f, 14.525f, 20.98f, 14.417f, 20.941f)
                    curveTo(14.31f, 20.902f, 14.21f, 20.836f, 14.117f, 20.742f)
                    lineTo(10.793f, 17.358f)
                    curveTo(10.624f, 17.185f, 10.54f, 16.97f, 10.54f, 16.712f)
                    curveTo(10.54f, 16.453f, 10.632f, 16.23f, 10.817f, 16.042f)
                    curveTo(11.001f, 15.869f, 11.217f, 15.779f, 11.463f, 15.771f)
                    curveTo(11.709f, 15.764f, 11.925f, 15.854f, 12.109f, 16.042f)
                    lineTo(13.84f, 17.804f)
                    close()
                    // The second subpath is an upward arrow with its tip at (9.224, 3) and its
                    // shaft between x = 8.301 and 10.147. Its midline at 9.224 sits 14.764 minus
                    // 9.224, or 5.54 units, left of the first arrow's midline.
                    moveTo(8.301f, 6.196f)
                    lineTo(6.57f, 7.958f)
                    curveTo(6.37f, 8.162f, 6.146f, 8.256f, 5.9f, 8.24f)
                    curveTo(5.654f, 8.225f, 5.446f, 8.131f, 5.277f, 7.958f)
                    curveTo(5.092f, 7.77f, 5f, 7.547f, 5f, 7.288f)
                    curveTo(5f, 7.03f, 5.085f, 6.815f, 5.254f, 6.642f)
                    lineTo(8.578f, 3.258f)
                    curveTo(8.67f, 3.164f, 8.77f, 3.098f, 8.878f, 3.058f)
                    curveTo(8.985f, 3.019f, 9.101f, 3f, 9.224f, 3f)
                    curveTo(9.347f, 3f, 9.462f, 3.019f, 9.57f, 3.058f)
                    curveTo(9.678f, 3.098f, 9.778f, 3.164f, 9.87f, 3.258f)
                    lineTo(13.194f, 6.642f)
                    curveTo(13.363f, 6.815f, 13.448f, 7.034f, 13.448f, 7.3f)
                    curveTo(13.448f, 7.567f, 13.363f, 7.786f, 13.194f, 7.958f)
                    curveTo(13.009f, 8.146f, 12.79f, 8.24f, 12.537f, 8.24f)
                    curveTo(12.283f, 8.24f, 12.063f, 8.146f, 11.878f, 7.958f)
                    lineTo(10.147f, 6.196f)
                    // The right side of the shaft drops from the head at y = 6.196 to y = 12. A
                    // rounded end then closes the bottom at y = 12.94, mirroring the first arrow's
                    // rounded top.
                    verticalLineTo(12f)
                    curveTo(10.147f, 12.266f, 10.059f, 12.489f, 9.882f, 12.669f)
                    curveTo(9.705f, 12.85f, 9.486f, 12.94f, 9.224f, 12.94f)
                    curveTo(8.962f, 12.94f, 8.743f, 12.85f, 8.567f, 12.669f)
                    curveTo(8.389f, 12.489f, 8.301f, 12.266f, 8.301f, 12f)
                    verticalLineTo(6.196f)
                    close()
                }.nodes,
                fill = SolidColor(Color.Black),
            )
        }.build().also { swapCache = it }
    }

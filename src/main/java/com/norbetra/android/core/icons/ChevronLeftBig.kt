/*
 * Builds a larger left chevron as an ImageVector on its first read and caches it, so each later
 * read reuses one instance. The getter checks the file-private cache first. It only builds the
 * vector when that cache is null: one filled path on a 24 by 24 viewport, stored through also
 * before it is returned.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The LtgIcons receiver is a namespace only and is never read by the getter.
 */
@Suppress("UnusedReceiverParameter")
public val LtgIcons.ChevronLeftBig: ImageVector
    get() {
        val current = _ChevronLeftBig
        if (current != null) return current
        // Viewport and default size are both 24, so path coordinates equal dp at default size; at
        // 36.dp each unit would be 1.5 dp.
        return ImageVector.Builder(
            name = "ChevronLeftBig",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Black fill at full alpha; stroke is null, so only the filled outline is drawn.
            addPath(
                pathData = PathBuilder().apply {
                    // The arms are longer than ChevronLeft's and span y = 4 to 20, with the tip at
                    // x = 7. The outline starts at the notch (9.296, 11.995) and goes down to the
                    // lower arm's rounded end near (14.721, 20). It returns to the tip, then
                    // climbs to the upper end near (14.731, 4).
                    moveTo(9.296f, 11.995f)
                    lineTo(15.49f, 18.188f)
                    curveTo(15.7f, 18.399f, 15.802f, 18.648f, 15.795f, 18.936f)
                    curveTo(15.788f, 19.224f, 15.679f, 19.473f, 15.469f, 19.684f)
                    curveTo(15.258f, 19.895f, 15.009f, 20f, 14.721f, 20f)
                    curveTo(14.433f, 20f, 14.184f, 19.895f, 13.973f, 19.684f)
                    lineTo(7.506f, 13.196f)
                    curveTo(7.337f, 13.027f, 7.211f, 12.837f, 7.126f, 12.627f)
                    curveTo(7.042f, 12.416f, 7f, 12.206f, 7f, 11.995f)
                    curveTo(7f, 11.784f, 7.042f, 11.574f, 7.126f, 11.363f)
                    curveTo(7.211f, 11.152f, 7.337f, 10.963f, 7.506f, 10.794f)
                    lineTo(13.994f, 4.306f)
                    curveTo(14.205f, 4.095f, 14.45f, 3.993f, 14.731f, 4f)
                    curveTo(15.012f, 4.007f, 15.258f, 4.116f, 15.469f, 4.327f)
                    curveTo(15.679f, 4.538f, 15.785f, 4.787f, 15.785f, 5.075f)
                    curveTo(15.785f, 5.363f, 15.679f, 5.612f, 15.469f, 5.823f)
                    lineTo(9.296f, 11.995f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
            )
        }.build().also { _ChevronLeftBig = it }
    }

/**
 * Null until ChevronLeftBig is first read; that getter is its only writer.
 */
private var _ChevronLeftBig: ImageVector? = null

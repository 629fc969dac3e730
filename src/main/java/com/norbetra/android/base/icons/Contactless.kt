/*
 * Builds a 24 by 24 filled vector icon the first time this LtgIcons extension property is read,
 * and keeps it in a file-private cache so every later read returns the same ImageVector. The
 * picture is one path with five closed contours: three bowed bars of growing height set side by
 * side, and two concentric circles around them. All five contours share the NonZero fill rule,
 * which leaves the circles as a hollow ring and keeps the bars solid inside it.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Stays null until the getter first runs, then holds the built icon. Nothing here resets it, so
 * the icon is built at most once per cache fill.
 */
private var contactlessCache: ImageVector? = null

public val LtgIcons.Contactless: ImageVector
    get() {
        // Both reads use !! because Kotlin does not smart-cast a mutable top-level var, since it
        // could be reassigned between the check and the read.
        if (contactlessCache != null) {
            return contactlessCache!!
        }
        // With a 24f viewport at 24.dp default size, one path unit is one dp at default size. The
        // coordinates below stay between 2 and 22, which leaves a 2-unit margin on every side.
        contactlessCache = Builder(
            name = "Contactless",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black and stroke is null, so only the fill is painted and the
            // stroke width, cap, join and miter have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero,
            ) {
                // Smallest bar, spanning about y 9.7 to 14.3. Both of its edges bow to the right,
                // and the right edge reaches x 8.9 on the middle row y 12.
                moveTo(6.9f, 12.0f)
                curveTo(6.9f, 12.15f, 6.892f, 12.304f, 6.875f, 12.462f)
                curveTo(6.858f, 12.621f, 6.833f, 12.775f, 6.8f, 12.925f)
                curveTo(6.75f, 13.208f, 6.783f, 13.479f, 6.9f, 13.738f)
                curveTo(7.017f, 13.996f, 7.208f, 14.175f, 7.475f, 14.275f)
                curveTo(7.742f, 14.375f, 7.996f, 14.367f, 8.238f, 14.25f)
                curveTo(8.479f, 14.133f, 8.633f, 13.942f, 8.7f, 13.675f)
                curveTo(8.767f, 13.408f, 8.817f, 13.133f, 8.85f, 12.85f)
                curveTo(8.883f, 12.567f, 8.9f, 12.283f, 8.9f, 12.0f)
                curveTo(8.9f, 11.717f, 8.883f, 11.433f, 8.85f, 11.15f)
                curveTo(8.817f, 10.867f, 8.767f, 10.592f, 8.7f, 10.325f)
                curveTo(8.633f, 10.058f, 8.479f, 9.867f, 8.238f, 9.75f)
                curveTo(7.996f, 9.633f, 7.742f, 9.625f, 7.475f, 9.725f)
                curveTo(7.208f, 9.825f, 7.017f, 10.004f, 6.9f, 10.262f)
                curveTo(6.783f, 10.521f, 6.75f, 10.792f, 6.8f, 11.075f)
                curveTo(6.833f, 11.225f, 6.858f, 11.379f, 6.875f, 11.538f)
                curveTo(6.892f, 11.696f, 6.9f, 11.85f, 6.9f, 12.0f)
                close()
                // Middle bar with the same outline scaled up: it spans about y 8.3 to 15.7, and
                // its right edge reaches x 12.4 on row 12.
                moveTo(10.4f, 12.0f)
                curveTo(10.4f, 12.4f, 10.375f, 12.792f, 10.325f, 13.175f)
                curveTo(10.275f, 13.558f, 10.2f, 13.933f, 10.1f, 14.3f)
                curveTo(10.017f, 14.583f, 10.029f, 14.85f, 10.137f, 15.1f)
                curveTo(10.246f, 15.35f, 10.425f, 15.525f, 10.675f, 15.625f)
                curveTo(10.942f, 15.742f, 11.204f, 15.738f, 11.462f, 15.613f)
                curveTo(11.721f, 15.488f, 11.892f, 15.283f, 11.975f, 15.0f)
                curveTo(12.125f, 14.517f, 12.233f, 14.025f, 12.3f, 13.525f)
                curveTo(12.367f, 13.025f, 12.4f, 12.517f, 12.4f, 12.0f)
                curveTo(12.4f, 11.483f, 12.367f, 10.975f, 12.3f, 10.475f)
                curveTo(12.233f, 9.975f, 12.125f, 9.483f, 11.975f, 9.0f)
                curveTo(11.892f, 8.717f, 11.721f, 8.512f, 11.462f, 8.387f)
                curveTo(11.204f, 8.262f, 10.942f, 8.258f, 10.675f, 8.375f)
                curveTo(10.425f, 8.475f, 10.246f, 8.65f, 10.137f, 8.9f)
                curveTo(10.029f, 9.15f, 10.017f, 9.417f, 10.1f, 9.7f)
                curveTo(10.2f, 10.067f, 10.275f, 10.442f, 10.325f, 10.825f)
                curveTo(10.375f, 11.208f, 10.4f, 11.6f, 10.4f, 12.0f)
                close()
                // Largest bar, spanning about y 6.9 to 17.1 with its right edge at x 15.9. The
                // three start points step right by 3.5 units each: 6.9, 10.4 and 13.9.
                moveTo(13.9f, 12.0f)
                curveTo(13.9f, 12.617f, 13.858f, 13.221f, 13.775f, 13.813f)
                curveTo(13.692f, 14.404f, 13.558f, 14.983f, 13.375f, 15.55f)
                curveTo(13.292f, 15.833f, 13.296f, 16.108f, 13.387f, 16.375f)
                curveTo(13.479f, 16.642f, 13.658f, 16.833f, 13.925f, 16.95f)
                curveTo(14.192f, 17.067f, 14.454f, 17.067f, 14.712f, 16.95f)
                curveTo(14.971f, 16.833f, 15.142f, 16.633f, 15.225f, 16.35f)
                curveTo(15.458f, 15.65f, 15.629f, 14.942f, 15.738f, 14.225f)
                curveTo(15.846f, 13.508f, 15.9f, 12.767f, 15.9f, 12.0f)
                curveTo(15.9f, 11.233f, 15.846f, 10.492f, 15.738f, 9.775f)
                curveTo(15.629f, 9.058f, 15.458f, 8.35f, 15.225f, 7.65f)
                curveTo(15.142f, 7.367f, 14.971f, 7.167f, 14.712f, 7.05f)
                curveTo(14.454f, 6.933f, 14.192f, 6.933f, 13.925f, 7.05f)
                curveTo(13.658f, 7.167f, 13.479f, 7.358f, 13.387f, 7.625f)
                curveTo(13.296f, 7.892f, 13.292f, 8.167f, 13.375f, 8.45f)
                curveTo(13.558f, 9.017f, 13.692f, 9.596f, 13.775f, 10.188f)
                curveTo(13.858f, 10.779f, 13.9f, 11.383f, 13.9f, 12.0f)
                close()
                // Outer circle of radius 10 around (12, 12). It is traced from the bottom through
                // the left, top and right, which is clockwise on screen because y grows downward.
                moveTo(12.0f, 22.0f)
                curveTo(10.617f, 22.0f, 9.317f, 21.737f, 8.1f, 21.212f)
                curveTo(6.883f, 20.688f, 5.825f, 19.975f, 4.925f, 19.075f)
                curveTo(4.025f, 18.175f, 3.313f, 17.117f, 2.787f, 15.9f)
                curveTo(2.263f, 14.683f, 2.0f, 13.383f, 2.0f, 12.0f)
                curveTo(2.0f, 10.617f, 2.263f, 9.317f, 2.787f, 8.1f)
                curveTo(3.313f, 6.883f, 4.025f, 5.825f, 4.925f, 4.925f)
                curveTo(5.825f, 4.025f, 6.883f, 3.313f, 8.1f, 2.787f)
                curveTo(9.317f, 2.263f, 10.617f, 2.0f, 12.0f, 2.0f)
                curveTo(13.383f, 2.0f, 14.683f, 2.263f, 15.9f, 2.787f)
                curveTo(17.117f, 3.313f, 18.175f, 4.025f, 19.075f, 4.925f)
                curveTo(19.975f, 5.825f, 20.688f, 6.883f, 21.212f, 8.1f)
                curveTo(21.737f, 9.317f, 22.0f, 10.617f, 22.0f, 12.0f)
                curveTo(22.0f, 13.383f, 21.737f, 14.683f, 21.212f, 15.9f)
                curveTo(20.688f, 17.117f, 19.975f, 18.175f, 19.075f, 19.075f)
                curveTo(18.175f, 19.975f, 17.117f, 20.688f, 15.9f, 21.212f)
                curveTo(14.683f, 21.737f, 13.383f, 22.0f, 12.0f, 22.0f)
                close()
                // Inner circle of radius 8, traced bottom, right, top, left, the opposite way to
                // the outer one. Under NonZero the two windings cancel inside it, which leaves a
                // 2-unit ring. The bars lie in that cancelled area, so each adds a winding of one
                // and is filled whichever way it runs.
                moveTo(12.0f, 20.0f)
                curveTo(14.233f, 20.0f, 16.125f, 19.225f, 17.675f, 17.675f)
                curveTo(19.225f, 16.125f, 20.0f, 14.233f, 20.0f, 12.0f)
                curveTo(20.0f, 9.767f, 19.225f, 7.875f, 17.675f, 6.325f)
                curveTo(16.125f, 4.775f, 14.233f, 4.0f, 12.0f, 4.0f)
                curveTo(9.767f, 4.0f, 7.875f, 4.775f, 6.325f, 6.325f)
                curveTo(4.775f, 7.875f, 4.0f, 9.767f, 4.0f, 12.0f)
                curveTo(4.0f, 14.233f, 4.775f, 16.125f, 6.325f, 17.675f)
                curveTo(7.875f, 19.225f, 9.767f, 20.0f, 12.0f, 20.0f)
                close()
            }
        }.build()
        // Returns the value just stored, so the first caller gets the same instance that later
        // callers receive.
        return contactlessCache!!
    }

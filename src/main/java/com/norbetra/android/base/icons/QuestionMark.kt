/*
 * Builds a 24 by 24 vector drawing of a hook with a round dot beneath it and exposes it as an
 * extension property on LtgIcons. The getter runs the ImageVector builder only while the private
 * variable is null, stores the result there and returns that same instance on later reads, so the
 * path commands are turned into a vector once rather than on each access.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Holds the built vector; null until the getter first runs, and nothing in this file resets it.
 */
private var _QuestionMark: ImageVector? = null

val LtgIcons.QuestionMark: ImageVector
    get() {
        // Returns early once the vector exists, so later reads share one instance and skip the
        // builder.
        _QuestionMark?.let { return it }

        // A default size of 24 dp over a 24-unit viewport makes one path unit equal one dp at
        // default size.
        _QuestionMark =
            ImageVector
                .Builder(
                    name = "QuestionMark",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        // The first subpath traces the hook as a closed band: the inner top edge
                        // sits at y 5.7 and the outer top edge at y 3, so the stroke is about 2.7
                        // units thick, and the stem ends near y 16.
                        moveTo(14.6f, 8.075f)
                        curveTo(14.6f, 7.358f, 14.363f, 6.783f, 13.887f, 6.35f)
                        curveTo(13.413f, 5.917f, 12.783f, 5.7f, 12f, 5.7f)
                        curveTo(11.517f, 5.7f, 11.079f, 5.804f, 10.688f, 6.012f)
                        curveTo(10.296f, 6.221f, 9.958f, 6.525f, 9.675f, 6.925f)
                        curveTo(9.408f, 7.308f, 9.046f, 7.529f, 8.587f, 7.588f)
                        curveTo(8.129f, 7.646f, 7.733f, 7.525f, 7.4f, 7.225f)
                        curveTo(7.167f, 7.008f, 7.037f, 6.742f, 7.012f, 6.425f)
                        curveTo(6.988f, 6.108f, 7.067f, 5.808f, 7.25f, 5.525f)
                        curveTo(7.783f, 4.725f, 8.462f, 4.104f, 9.288f, 3.662f)
                        curveTo(10.113f, 3.221f, 11.017f, 3f, 12f, 3f)
                        curveTo(13.617f, 3f, 14.929f, 3.458f, 15.938f, 4.375f)
                        curveTo(16.946f, 5.292f, 17.45f, 6.492f, 17.45f, 7.975f)
                        curveTo(17.45f, 8.725f, 17.292f, 9.4f, 16.975f, 10f)
                        curveTo(16.658f, 10.6f, 16.075f, 11.308f, 15.225f, 12.125f)
                        curveTo(14.608f, 12.708f, 14.192f, 13.163f, 13.975f, 13.488f)
                        curveTo(13.758f, 13.813f, 13.617f, 14.183f, 13.55f, 14.6f)
                        curveTo(13.483f, 15f, 13.313f, 15.333f, 13.038f, 15.6f)
                        curveTo(12.762f, 15.867f, 12.433f, 16f, 12.05f, 16f)
                        curveTo(11.667f, 16f, 11.337f, 15.871f, 11.063f, 15.613f)
                        curveTo(10.788f, 15.354f, 10.65f, 15.033f, 10.65f, 14.65f)
                        curveTo(10.65f, 14f, 10.792f, 13.404f, 11.075f, 12.863f)
                        curveTo(11.358f, 12.321f, 11.833f, 11.75f, 12.5f, 11.15f)
                        curveTo(13.35f, 10.4f, 13.913f, 9.821f, 14.188f, 9.413f)
                        curveTo(14.462f, 9.004f, 14.6f, 8.558f, 14.6f, 8.075f)
                        close()
                        // The second subpath is a circle of radius 2 centred at (12, 20), drawn as
                        // eight curves through (10, 20), (12, 18) and (14, 20). Its top at y 18
                        // leaves a 2-unit gap below the stem.
                        moveTo(12f, 22f)
                        curveTo(11.45f, 22f, 10.979f, 21.804f, 10.587f, 21.413f)
                        curveTo(10.196f, 21.021f, 10f, 20.55f, 10f, 20f)
                        curveTo(10f, 19.45f, 10.196f, 18.979f, 10.587f, 18.587f)
                        curveTo(10.979f, 18.196f, 11.45f, 18f, 12f, 18f)
                        curveTo(12.55f, 18f, 13.021f, 18.196f, 13.413f, 18.587f)
                        curveTo(13.804f, 18.979f, 14f, 19.45f, 14f, 20f)
                        curveTo(14f, 20.55f, 13.804f, 21.021f, 13.413f, 21.413f)
                        curveTo(13.021f, 21.804f, 12.55f, 22f, 12f, 22f)
                        close()
                    }
                }.build()

        // This value is non-null because the branch above has just assigned the built vector.
        return _QuestionMark!!
    }

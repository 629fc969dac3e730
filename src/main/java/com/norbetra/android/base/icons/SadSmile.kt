/*
 * Builds a 24 by 24 dp black face with a frown and two eyes, and exposes it as an extension
 * property on LtgIcons. The getter fills the file-private _sadSmile on its first read and returns
 * that same ImageVector on every later read, so the path commands below run only while _sadSmile
 * is null. All four shapes share one path, so they share one fill colour and the default non-zero
 * fill rule. Under that rule, the ring around the face depends on the winding directions chosen
 * below.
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
 * Sad smile icon.
 */
public val LtgIcons.SadSmile: ImageVector
    get() {
        // The cache check must come before the Builder call; without it, every read of SadSmile
        // would rebuild the whole vector.
        if (_sadSmile != null) return _sadSmile!!
        // Viewport units match the default dp size one to one. A coordinate such as 12.0f
        // therefore lands at 12 dp, the centre, when the icon is drawn at its default 24 dp.
        _sadSmile = Builder(
            name = "SadSmile",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // With a null stroke and zero line width, only the black fill draws, so every visible
            // shape below must be a closed, filled area.
            path(
                fill = SolidColor(value = Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                // Sad mouth (frown)
                moveTo(12.0f, 13.5f)
                // The frown is one closed band. It runs from the top point (12, 13.5) down to the
                // left tip near (7.5, 16.6), back along the lower edge through (12, 15), out to
                // the right tip near (16.5, 16.6) and up again, so it is 15 - 13.5 = 1.5 units
                // thick at the centre.
                curveTo(11.1f, 13.5f, 10.254f, 13.696f, 9.462f, 14.087f)
                curveTo(8.671f, 14.479f, 8.033f, 15.05f, 7.55f, 15.8f)
                curveTo(7.367f, 16.067f, 7.342f, 16.333f, 7.475f, 16.6f)
                curveTo(7.608f, 16.867f, 7.825f, 17.0f, 8.125f, 17.0f)
                curveTo(8.258f, 17.0f, 8.379f, 16.971f, 8.488f, 16.913f)
                curveTo(8.596f, 16.854f, 8.692f, 16.767f, 8.775f, 16.65f)
                curveTo(9.158f, 16.133f, 9.633f, 15.729f, 10.2f, 15.438f)
                curveTo(10.767f, 15.146f, 11.367f, 15.0f, 12.0f, 15.0f)
                curveTo(12.633f, 15.0f, 13.233f, 15.146f, 13.8f, 15.438f)
                curveTo(14.367f, 15.729f, 14.842f, 16.133f, 15.225f, 16.65f)
                curveTo(15.292f, 16.767f, 15.379f, 16.854f, 15.488f, 16.913f)
                curveTo(15.596f, 16.971f, 15.717f, 17.0f, 15.85f, 17.0f)
                curveTo(16.15f, 17.0f, 16.367f, 16.862f, 16.5f, 16.587f)
                curveTo(16.633f, 16.313f, 16.608f, 16.033f, 16.425f, 15.75f)
                curveTo(15.942f, 15.017f, 15.304f, 14.458f, 14.512f, 14.075f)
                curveTo(13.721f, 13.692f, 12.883f, 13.5f, 12.0f, 13.5f)
                close()

                // Eye
                moveTo(15.5f, 11.0f)
                // Each eye is a radius-1.5 circle built from eight 45-degree curves. This one is
                // centred at (15.5, 9.5); it starts at the bottom point (15.5, 11.0) and passes x
                // = 17.0, y = 8.0 and x = 14.0 before closing.
                curveTo(15.917f, 11.0f, 16.271f, 10.854f, 16.563f, 10.563f)
                curveTo(16.854f, 10.271f, 17.0f, 9.917f, 17.0f, 9.5f)
                curveTo(17.0f, 9.083f, 16.854f, 8.729f, 16.563f, 8.438f)
                curveTo(16.271f, 8.146f, 15.917f, 8.0f, 15.5f, 8.0f)
                curveTo(15.083f, 8.0f, 14.729f, 8.146f, 14.438f, 8.438f)
                curveTo(14.146f, 8.729f, 14.0f, 9.083f, 14.0f, 9.5f)
                curveTo(14.0f, 9.917f, 14.146f, 10.271f, 14.438f, 10.563f)
                curveTo(14.729f, 10.854f, 15.083f, 11.0f, 15.5f, 11.0f)
                close()

                // Eye
                moveTo(8.5f, 11.0f)
                // Mirror of the other eye about x = 12: its centre is (8.5, 9.5), since 12 - 3.5 =
                // 8.5 and 12 + 3.5 = 15.5.
                curveTo(8.917f, 11.0f, 9.271f, 10.854f, 9.563f, 10.563f)
                curveTo(9.854f, 10.271f, 10.0f, 9.917f, 10.0f, 9.5f)
                curveTo(10.0f, 9.083f, 9.854f, 8.729f, 9.563f, 8.438f)
                curveTo(9.271f, 8.146f, 8.917f, 8.0f, 8.5f, 8.0f)
                curveTo(8.083f, 8.0f, 7.729f, 8.146f, 7.438f, 8.438f)
                curveTo(7.146f, 8.729f, 7.0f, 9.083f, 7.0f, 9.5f)
                curveTo(7.0f, 9.917f, 7.146f, 10.271f, 7.438f, 10.563f)
                curveTo(7.729f, 10.854f, 8.083f, 11.0f, 8.5f, 11.0f)
                close()

                // Circle outline
                moveTo(12.0f, 22.0f)
                // Outer edge of the face: a radius-10 circle about (12, 12). It runs bottom, left,
                // top, right, which is clockwise on screen, where y grows downward.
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

                // Inner edge: a radius-8 circle run bottom, right, top, left, the opposite
                // direction to the outer edge. Under the non-zero rule the winding counts cancel
                // inside it, so only a 10 - 8 = 2 unit ring is filled. If both circles ran the
                // same way they would fill a solid disc and hide the eyes and mouth, which lie
                // inside this circle.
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
        // The assertion holds because the assignment above has just stored the built vector.
        return _sadSmile!!
    }

/**
 * Backing cache for SadSmile; null means the vector has not been built yet. The suppression
 * silences the naming check that the leading underscore would trigger.
 */
@Suppress("ObjectPropertyName")
private var _sadSmile: ImageVector? = null

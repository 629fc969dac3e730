/*
 * Lazily builds a 24 by 24 vector image and caches it in a private top-level variable, so each
 * read after the first returns the same ImageVector. Its one black path has three contours whose
 * winding directions, under the NonZero rule, decide which rings are filled and which are empty.
 */
package com.norbetra.android.base.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.icons.LtgIcons

/**
 * Cache for the built image, filled by the first read of the property.
 */
private var _VisibilityFilledOn: ImageVector? = null

public val LtgIcons.VisibilityFilledOn: ImageVector
    get() {
        if (_VisibilityFilledOn != null) {
            // Non-null assertion because a mutable top-level property cannot be smart-cast after
            // the check.
            return _VisibilityFilledOn!!
        }
        _VisibilityFilledOn = ImageVector.Builder(
            name = "VisibilityFilledOn",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Circle of radius 4.5 around (12, 11.5), traced counterclockwise on screen:
                // bottom, right, top, left.
                moveTo(12.0f, 16.0f)
                curveTo(13.25f, 16.0f, 14.313f, 15.563f, 15.188f, 14.688f)
                curveTo(16.063f, 13.813f, 16.5f, 12.75f, 16.5f, 11.5f)
                curveTo(16.5f, 10.25f, 16.063f, 9.188f, 15.188f, 8.313f)
                curveTo(14.313f, 7.438f, 13.25f, 7.0f, 12.0f, 7.0f)
                curveTo(10.75f, 7.0f, 9.688f, 7.438f, 8.813f, 8.313f)
                curveTo(7.938f, 9.188f, 7.5f, 10.25f, 7.5f, 11.5f)
                curveTo(7.5f, 12.75f, 7.938f, 13.813f, 8.813f, 14.688f)
                curveTo(9.688f, 15.563f, 10.75f, 16.0f, 12.0f, 16.0f)
                close()
                // Circle of radius 2.7 around the same centre, traced clockwise, the opposite way.
                // Worked winding at the centre: −1 here and +1 from this contour and from the
                // outer shape gives +1, so the centre disk is filled. Between radius 2.7 and 4.5
                // only −1 and +1 apply, giving 0, so that ring stays empty.
                moveTo(12.0f, 14.2f)
                curveTo(11.25f, 14.2f, 10.613f, 13.938f, 10.087f, 13.413f)
                curveTo(9.563f, 12.887f, 9.3f, 12.25f, 9.3f, 11.5f)
                curveTo(9.3f, 10.75f, 9.563f, 10.113f, 10.087f, 9.587f)
                curveTo(10.613f, 9.063f, 11.25f, 8.8f, 12.0f, 8.8f)
                curveTo(12.75f, 8.8f, 13.387f, 9.063f, 13.913f, 9.587f)
                curveTo(14.438f, 10.113f, 14.7f, 10.75f, 14.7f, 11.5f)
                curveTo(14.7f, 12.25f, 14.438f, 12.887f, 13.913f, 13.413f)
                curveTo(13.387f, 13.938f, 12.75f, 14.2f, 12.0f, 14.2f)
                close()
                // Outer shape, clockwise, from x 1.275 to 22.725 and y 4 to 19. Everywhere outside
                // the radius 4.5 circle its winding of +1 stands alone, so that area is filled.
                moveTo(12.0f, 19.0f)
                curveTo(9.767f, 19.0f, 7.729f, 18.4f, 5.888f, 17.2f)
                curveTo(4.046f, 16.0f, 2.592f, 14.417f, 1.525f, 12.45f)
                curveTo(1.442f, 12.3f, 1.379f, 12.146f, 1.338f, 11.988f)
                curveTo(1.296f, 11.829f, 1.275f, 11.667f, 1.275f, 11.5f)
                curveTo(1.275f, 11.333f, 1.296f, 11.171f, 1.338f, 11.012f)
                curveTo(1.379f, 10.854f, 1.442f, 10.7f, 1.525f, 10.55f)
                curveTo(2.592f, 8.583f, 4.046f, 7.0f, 5.888f, 5.8f)
                curveTo(7.729f, 4.6f, 9.767f, 4.0f, 12.0f, 4.0f)
                curveTo(14.233f, 4.0f, 16.271f, 4.6f, 18.112f, 5.8f)
                curveTo(19.954f, 7.0f, 21.408f, 8.583f, 22.475f, 10.55f)
                curveTo(22.558f, 10.7f, 22.621f, 10.854f, 22.663f, 11.012f)
                curveTo(22.704f, 11.171f, 22.725f, 11.333f, 22.725f, 11.5f)
                curveTo(22.725f, 11.667f, 22.704f, 11.829f, 22.663f, 11.988f)
                curveTo(22.621f, 12.146f, 22.558f, 12.3f, 22.475f, 12.45f)
                curveTo(21.408f, 14.417f, 19.954f, 16.0f, 18.112f, 17.2f)
                curveTo(16.271f, 18.4f, 14.233f, 19.0f, 12.0f, 19.0f)
                close()
            }
        }.build()

        // Returns the value cached above; later reads take the early return.
        return _VisibilityFilledOn!!
    }

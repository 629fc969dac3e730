/*
 * Supplies a vector icon of a person beside a box, cached in a file-private variable after the
 * first build. Unlike the sibling icons, it adds five separate paths, one per shape. Each path
 * sets only its nodes and a black fill, so every other addPath parameter keeps its default. All
 * five share one colour and don't overlap, so their drawing order does not change the result.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of PersonWithBox; the getter's also block stores the built icon here.
 */
private var personWithBoxIcon: ImageVector? = null

val LtgIcons.PersonWithBox: ImageVector
    get() = personWithBoxIcon ?: ImageVector.Builder(
        name = "PersonWithBox",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Person head
        addPath(
            PathBuilder().apply {
                // Head circle of radius 4.25 around (9.5, 5.25), traced from its bottom point at y
                // 9.5.
                moveTo(9.5f, 9.5f)
                curveTo(8.331f, 9.5f, 7.331f, 9.084f, 6.498f, 8.252f)
                curveTo(5.666f, 7.419f, 5.25f, 6.419f, 5.25f, 5.25f)
                curveTo(5.25f, 4.081f, 5.666f, 3.081f, 6.498f, 2.248f)
                curveTo(7.331f, 1.416f, 8.331f, 1.0f, 9.5f, 1.0f)
                curveTo(10.669f, 1.0f, 11.669f, 1.416f, 12.502f, 2.248f)
                curveTo(13.334f, 3.081f, 13.75f, 4.081f, 13.75f, 5.25f)
                curveTo(13.75f, 6.419f, 13.334f, 7.419f, 12.502f, 8.252f)
                curveTo(11.669f, 9.084f, 10.669f, 9.5f, 9.5f, 9.5f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        )

        // Person body
        addPath(
            PathBuilder().apply {
                // The body reaches y 10.563 at the top of the shoulders, but its right side turns
                // inward. It runs to (11.555, 11.651), curves down to x 10, and drops straight to
                // y 18. This leaves the area right of x 10 free for the box.
                moveTo(1.0f, 15.875f)
                verticalLineTo(15.025f)
                curveTo(1.0f, 14.423f, 1.155f, 13.87f, 1.465f, 13.365f)
                curveTo(1.775f, 12.86f, 2.186f, 12.475f, 2.7f, 12.209f)
                curveTo(3.798f, 11.66f, 4.914f, 11.249f, 6.047f, 10.974f)
                curveTo(7.18f, 10.7f, 8.331f, 10.563f, 9.5f, 10.563f)
                curveTo(10.657f, 10.563f, 11.797f, 10.697f, 12.919f, 10.966f)
                lineTo(11.555f, 11.651f)
                curveTo(10.602f, 12.129f, 10.0f, 13.107f, 10.0f, 14.177f)
                verticalLineTo(18.0f)
                horizontalLineTo(3.125f)
                curveTo(2.541f, 18.0f, 2.04f, 17.792f, 1.624f, 17.376f)
                curveTo(1.208f, 16.96f, 1.0f, 16.459f, 1.0f, 15.875f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        )

        // Box top surface
        addPath(
            PathBuilder().apply {
                // Top face of the box: a diamond with side corners at x 12.823 and 22.177, a
                // rounded top near (17.5, 11), and a bottom corner at (17.5, 15.903). The side
                // faces begin slightly below its lower edges, leaving a thin unfilled gap between
                // the faces.
                moveTo(17.09f, 11.097f)
                curveTo(17.348f, 10.968f, 17.652f, 10.968f, 17.91f, 11.097f)
                lineTo(22.177f, 13.23f)
                lineTo(17.5f, 15.903f)
                lineTo(12.823f, 13.23f)
                lineTo(17.09f, 11.097f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        )

        // Box left side
        addPath(
            PathBuilder().apply {
                // Left face spans x 12 to 16.583, sloping down from y 14.871 at the outer edge to
                // 17.49 at the inner edge. Its outer bottom corner is rounded toward (12.445,
                // 20.494).
                moveTo(12.0f, 14.871f)
                verticalLineTo(19.708f)
                curveTo(12.0f, 20.03f, 12.169f, 20.329f, 12.445f, 20.494f)
                lineTo(16.583f, 22.977f)
                verticalLineTo(17.49f)
                lineTo(12.0f, 14.871f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        )

        // Box right side
        addPath(
            PathBuilder().apply {
                // Right face mirrors the left across x 17.5, spanning x 18.417 to 23. The
                // 1.834-unit gap between the two inner edges shows as the box's front edge.
                moveTo(22.555f, 20.494f)
                lineTo(18.417f, 22.977f)
                verticalLineTo(17.49f)
                lineTo(23.0f, 14.871f)
                verticalLineTo(19.708f)
                curveTo(23.0f, 20.03f, 22.831f, 20.329f, 22.555f, 20.494f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
        )
    }.build().also { personWithBoxIcon = it }

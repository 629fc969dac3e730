package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cameraOutlinedCache: ImageVector? = null

/**
 * A plain camera shape: a body with a lens cut out of it.
 */
public val LtgIcons.CameraOutlined: ImageVector
    get() {
        cameraOutlinedCache?.let { return it }
        return ImageVector.Builder(
            name = "CameraOutlined",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    // Body with the viewfinder bump on top.
                    moveTo(3.0f, 7.0f)
                    horizontalLineTo(8.0f)
                    lineTo(9.5f, 5.0f)
                    horizontalLineTo(14.5f)
                    lineTo(16.0f, 7.0f)
                    horizontalLineTo(21.0f)
                    verticalLineTo(19.0f)
                    horizontalLineTo(3.0f)
                    close()
                    // Lens, drawn the other way round so it cuts a hole.
                    moveTo(12.0f, 9.0f)
                    arcTo(4.0f, 4.0f, 0.0f, false, false, 12.0f, 17.0f)
                    arcTo(4.0f, 4.0f, 0.0f, false, false, 12.0f, 9.0f)
                    close()
                }
            }
            .build()
            .also { cameraOutlinedCache = it }
    }

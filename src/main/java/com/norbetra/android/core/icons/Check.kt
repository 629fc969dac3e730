/*
 * Builds a checkmark icon as a 24 by 24 ImageVector and caches it in a private top-level variable,
 * so the builder runs only on the first read of LtgIcons.Check. The mark is one filled outline
 * rather than a stroke, so its thickness comes from the coordinates.
 */
package com.norbetra.android.core.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var checkCache: ImageVector? = null

val LtgIcons.Check: ImageVector
    get() {
        checkCache?.let { return it }
        return ImageVector.Builder(
            name = "Check",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1f, stroke = null) {
                // M9.55 15.15l8.475-8.475c.2-.2.437-.3.712-.3.275 0 .513.1.713.3
                // c.2.2.3.438.3.712 0 .275-.1.513-.3.713L10.25 17.3c-.2.2-.433.3-.7.3
                // -.267 0-.5-.1-.7-.3L4.55 13c-.2-.2-.296-.437-.288-.712.009-.276.113
                // -.513.313-.713.2-.2.437-.3.712-.3.275 0 .513.1.713.3l3.55 3.575Z
                moveTo(9.55f, 15.15f)
                // The long arm runs straight from the inner corner at (9.55, 15.15) up to the
                // top-right end, which the next four curves round off.
                lineTo(18.025f, 6.675f)
                curveTo(18.225f, 6.475f, 18.462f, 6.375f, 18.737f, 6.375f)
                curveTo(19.013f, 6.375f, 19.25f, 6.475f, 19.45f, 6.675f)
                curveTo(19.65f, 6.875f, 19.75f, 7.113f, 19.75f, 7.387f)
                curveTo(19.75f, 7.662f, 19.65f, 7.9f, 19.45f, 8.1f)
                // From here the outline goes back down the outer edge to the bottom point at
                // (9.55, 17.6). It then runs out along the short arm to its rounded end near x
                // 4.26 and returns up to the start.
                lineTo(10.25f, 17.3f)
                curveTo(10.05f, 17.5f, 9.817f, 17.6f, 9.55f, 17.6f)
                curveTo(9.283f, 17.6f, 9.05f, 17.5f, 8.85f, 17.3f)
                lineTo(4.55f, 13f)
                curveTo(4.35f, 12.8f, 4.254f, 12.563f, 4.262f, 12.288f)
                curveTo(4.271f, 12.012f, 4.375f, 11.775f, 4.575f, 11.575f)
                curveTo(4.775f, 11.375f, 5.012f, 11.275f, 5.287f, 11.275f)
                curveTo(5.562f, 11.275f, 5.8f, 11.375f, 6.0f, 11.575f)
                lineTo(9.55f, 15.15f)
                close()
            }
        }.build().also { checkCache = it }
    }

/*
 * Draws an image loaded from a URL through Glide, with optional placeholder, error painter and
 * color filter. In inspection mode, such as Compose previews, no loading runs. Instead the
 * placeholder is drawn as an Icon, or an empty Surface fills the modifier's area when no
 * placeholder is given.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun LoadImage(
    url: String?,
    modifier: Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    colorFilter: ColorFilter? = null,
) {
    if (LocalInspectionMode.current) {
        if (placeholder != null) {
            Icon(
                painter = placeholder,
                contentDescription = "",
                modifier = modifier,
            )
        } else {
            // Keeps the same footprint in previews when there is nothing to draw.
            Surface(modifier = modifier) {
            }
        }
    } else {
        GlideImage(
            imageModel = url.orEmpty(),
            modifier = modifier,
            placeHolder = placeholder,
            error = error,
            colorFilter = colorFilter,
        )
    }
}

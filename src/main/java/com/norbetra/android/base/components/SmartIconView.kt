/*
 * Renders an icon from a local source (resource id, vector or drawable) or from a remote address,
 * with optional tint, alpha and content scale. SmartIconView picks a path from the IconSource
 * subtype: local sources go straight to LocalIcon, while remote ones go through UrlImage, which
 * loads with Glide and shows PlaceHolder while loading or after a failure. A successful load is
 * wrapped as an IconSource.Drawable and drawn by the same LocalIcon path, so local and loaded
 * icons share tint and alpha handling. Two tints travel down the remote path: the caller's tint
 * for placeholders and a resolved final tint for the loaded image.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Image as RoundedImageIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.open_api.stable.ThemedIcon
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.rememberDrawablePainter

/**
 * This is smart common image view which take care about loading, displaying and showing loading placeholder of [IconSource].
 */
@Composable
internal fun SmartIconView(
    source: IconSource,
    modifier: Modifier,
    tint: Color? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // Local sources are drawn directly, while Remote sources first need their address, placeholder
    // and image tint resolved.
    when (source) {
        is IconSource.Local -> LocalIcon(
            local = source,
            modifier = modifier,
            viewTint = tint,
            scale = contentScale,
            alpha = alpha
        )
        is IconSource.Remote -> {
            val url = source.url()
            val placeholder = source.placeholder
            // The loaded image gets a tint only from a Url that sets useViewTintForUrl, and a
            // ThemedUrl image is never tinted. Example: a Url with tint Green and
            // useViewTintForUrl false gives finalTint null, so the bitmap keeps its own colors
            // while a Custom placeholder is still tinted Green.
            val finalTint = when (source) {
                is IconSource.ThemedUrl -> null
                is IconSource.Url -> if (source.useViewTintForUrl) tint else null
            }

            // Both tints are passed on: tint colors the placeholder and finalTint colors the
            // successfully loaded drawable.
            UrlImage(
                url = url,
                modifier = modifier,
                placeholder = placeholder,
                tint = tint,
                finalTint = finalTint,
                alpha = alpha,
                scale = contentScale
            )
        }
    }
}

/**
 * Shared renderer for local sources and loaded URL drawables. Res and Vector go through Icon,
 * which always applies a tint, while Drawable goes through Image, which tints only when a tint is
 * given.
 */
@Composable
private fun LocalIcon(
    local: IconSource.Local,
    modifier: Modifier,
    viewTint: Color?,
    alpha: Float,
    scale: ContentScale,
) {
    // Alpha is folded into the tint color because Icon takes no separate alpha; with no tint the
    // ambient content color is used. Example: viewTint Green and alpha 0.5 give Green at half
    // opacity.
    val tint = viewTint?.copy(alpha = alpha) ?: LocalContentColor.current.copy(alpha = alpha)

    when (local) {
        is IconSource.Res -> Icon(
            painter = painterResource(id = local.resId),
            contentDescription = "",
            tint = tint,
            modifier = modifier
        )
        is IconSource.Vector -> Icon(
            imageVector = local.image,
            contentDescription = "",
            tint = tint,
            modifier = modifier
        )
        is IconSource.Drawable -> {
            // The painter is remembered for this drawable, so it survives recompositions that pass
            // the same drawable.
            val painter = rememberDrawablePainter(drawable = local.drawable)
            // Built from viewTint rather than tint: with no caller tint there is no filter and no
            // content-color fallback, so the drawable keeps its own colors, and alpha is applied
            // by Image instead. Example: viewTint null and alpha 0.5 give an untinted drawable at
            // half opacity.
            val colorFilter = viewTint?.let { ColorFilter.tint(color = viewTint) }

            Image(
                painter = painter,
                contentDescription = "",
                modifier = modifier,
                contentScale = scale,
                alpha = alpha,
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Draws what stands in for a remote image while it loads, after it fails, or in inspection mode.
 */
@Composable
private fun PlaceHolder(
    placeholder: Placeholder?,
    modifier: Modifier,
    tint: Color?,
    alpha: Float,
    scale: ContentScale
) {
    when (placeholder) {
        is Placeholder.Custom -> LocalIcon(
            local = placeholder.icon,
            modifier = modifier,
            viewTint = tint,
            alpha = alpha,
            scale = scale
        )
        // The standard placeholder ignores tint and scale; it is a circle in the theme's
        // strokeNeutralLighter color at the requested alpha, sized only by the modifier.
        Placeholder.Standard -> Box(
            modifier = modifier.background(
                color = AppTheme.colors.strokeNeutralLighter.copy(alpha = alpha),
                shape = CircleShape
            )
        )
        // With no placeholder nothing is drawn, so the slot stays empty until a load succeeds.
        null -> Unit
    }
}

@Composable
private fun UrlImage(
    url: String,
    modifier: Modifier,
    placeholder: Placeholder?,
    tint: Color?,
    finalTint: Color?,
    alpha: Float,
    scale: ContentScale
) {

    // In inspection mode only the placeholder is shown, the url is not loaded
    val isInPreview = LocalInspectionMode.current
    if (isInPreview) {
        // Returning here skips GlideImage entirely, so in inspection mode a Url with placeholder
        // null renders nothing.
        PlaceHolder(placeholder, modifier, tint, alpha, scale)
        return
    }

    // With no placeholder the caller's modifier reaches only the loaded content, not the Glide
    // container. Loading and failure both render the same PlaceHolder, while success wraps the
    // drawable in IconSource.Drawable so LocalIcon applies finalTint, alpha and scale.
    GlideImage(
        imageModel = url,
        modifier = if (placeholder != null) modifier else Modifier,
        contentScale = scale,
        loading = {
            PlaceHolder(
                placeholder = placeholder,
                modifier = modifier,
                tint = tint,
                alpha = alpha,
                scale = scale
            )
        },
        success = { data ->
            LocalIcon(
                local = IconSource.Drawable(data.drawable!!),
                modifier = modifier,
                viewTint = finalTint,
                alpha = alpha,
                scale = scale
            )
        },
        failure = {
            PlaceHolder(
                placeholder = placeholder,
                modifier = modifier,
                tint = tint,
                alpha = alpha,
                scale = scale
            )
        }
    )
}

/**
 * In inspection mode every URL row shows only its placeholder, because UrlImage does not load
 * there.
 */
@DayNightPreview
@Composable
private fun SmartIconViewPreview() {
    // Lays out one sample: the content first, then the label text after it in the same row.
    @Composable
    fun PreviewRow(label: String, content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
            Text(label)
        }
    }

    // Shared address for the rows labelled as correct; the rows labelled wrong use a different
    // address.
    val validIconUrl =
        "https://poi-icons.example/ic_bus_station.png"

    BaseTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(color = Color.LightGray),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PreviewRow(label = "Vector with paddings") {
                SmartIconView(
                    source = IconSource.Vector(Icons.Rounded.Add),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }

            // Here the gaps are Space composables outside SmartIconView, whereas the padding rows
            // put the gap inside the modifier that SmartIconView receives.
            PreviewRow(label = "Vector with spaces") {
                Space(8.dp)
                SmartIconView(
                    source = IconSource.Vector(Icons.Rounded.Add),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green
                )
                Space(8.dp)
            }

            // With placeholder null this row shows only its label in inspection mode, and the
            // 40.dp size reaches only the loaded image, not the Glide container.
            PreviewRow(label = "Correct url with spaces") {
                Space(8.dp)
                SmartIconView(
                    source = IconSource.Url(validIconUrl, placeholder = null),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green
                )
                Space(8.dp)
            }

            PreviewRow(label = "Correct url with paddings and standard placeholder") {
                SmartIconView(
                    source = IconSource.Url(validIconUrl),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }

            PreviewRow(label = "Correct url with paddings and custom placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        validIconUrl,
                        placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.RoundedImageIcon))
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }

            PreviewRow(label = "Correct url with spaces and placeholder") {
                Space(8.dp)
                SmartIconView(
                    source = IconSource.Url(validIconUrl),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green
                )
                Space(8.dp)
            }

            PreviewRow(label = "Correct theme icon with spaces") {
                Space(8.dp)
                // The ThemedIcon gets the same address twice, and finalTint is null for ThemedUrl,
                // so Green can reach only the placeholder, never the loaded image.
                SmartIconView(
                    source = IconSource.ThemedUrl(ThemedIcon(validIconUrl, validIconUrl)),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green
                )
                Space(8.dp)
            }

            PreviewRow(label = "Wrong url with paddings and placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        "https://poi-icons.example/xxxx.png",
                        placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.RoundedImageIcon))
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }

            PreviewRow(label = "Wrong url with paddings and standard placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        "https://poi-icons.example/xxxx.png"
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }

            // Same source and modifier as the row above; only the label differs.
            PreviewRow(label = "Wrong url with paddings (text on start on device)") {
                SmartIconView(
                    source = IconSource.Url(
                        "https://poi-icons.example/xxxx.png"
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp)
                )
            }
        }
    }
}

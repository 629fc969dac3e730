/*
 * Draws an icon from either a local source or a remote URL behind one entry point, SmartIconView,
 * which picks a path from the kind of IconSource it gets. Local sources go straight to LocalIcon.
 * Remote sources go to UrlImage, which loads them with Glide and shows PlaceHolder while loading
 * or after a failure. PlaceHolder draws custom placeholders through LocalIcon too. A loaded remote
 * image is passed back into LocalIcon as a Drawable source, so local and remote images share one
 * tint and alpha path. The tint for the loaded image is chosen once in SmartIconView and passed
 * down apart from the tint used for placeholders.
 */
package com.norbetra.android.infra.base.components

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
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Map
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.open_api.models.ThemedIcon
import com.norbetra.android.utils.DayNightPreview
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.rememberDrawablePainter

/**
 * tint and alpha reach both paths, but a remote source's loaded image gets its own tint chosen
 * below, while its placeholder keeps the plain tint. Example: an Url with useViewTintForUrl false
 * and tint Green shows a green custom placeholder, then the fetched image in its own colours.
 */
@Composable
fun SmartIconView(
    source: IconSource,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Crop,
) {
    when (source) {
        is IconSource.Local -> {
            LocalIcon(source, modifier, tint, alpha, contentScale)
        }

        is IconSource.Remote -> {
            UrlImage(
                url = source.url(),
                modifier = modifier,
                placeholder = source.placeholder,
                viewTint = tint,
                tintForUrl = when (source) {
                    // Themed icons are never tinted; plain URLs only when requested.
                    is IconSource.ThemedUrl -> null
                    is IconSource.Url -> if (source.useViewTintForUrl) tint else null
                },
                alpha = alpha,
                contentScale = contentScale,
            )
        }
    }

}

/**
 * Draws a source that needs no loading. Res and Vector go through Icon, which always tints: with
 * no viewTint they fall back to the ambient LocalContentColor, so null does not mean untinted
 * there. Drawable goes through Image, which is the only branch that uses contentScale.
 */
@Composable
private fun LocalIcon(
    local: IconSource.Local,
    modifier: Modifier,
    viewTint: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    // Icon fades through its tint colour, so alpha is folded in here; Green with alpha 0.5 draws
    // at half opacity. The Drawable branch does not use this value.
    val tint = viewTint?.copy(alpha = alpha) ?: LocalContentColor.current.copy(alpha = alpha)
    when (local) {
        is IconSource.Res -> {
            Icon(
                painter = painterResource(local.resId),
                contentDescription = "",
                modifier = modifier,
                tint = tint,
            )
        }

        is IconSource.Vector -> {
            Icon(
                imageVector = local.image,
                contentDescription = "",
                modifier = modifier,
                tint = tint,
            )
        }

        is IconSource.Drawable -> {
            // The painter is remembered for this drawable, so recomposition does not rebuild it
            // while the drawable stays the same.
            val drawablePainter = rememberDrawablePainter(local.drawable)
            // Only this branch lets a null tint keep the original colours, which an untinted
            // remote image depends on. The filter keeps viewTint's own alpha, and fading comes
            // from Image's alpha parameter, so alpha is applied once.
            val filter = if (viewTint == null) null else ColorFilter.tint(viewTint)
            Image(
                painter = drawablePainter,
                contentDescription = "",
                modifier = modifier,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = filter,
            )
        }
    }
}

/**
 * Draws what stands in for a remote image. A Custom placeholder is any local source drawn with the
 * view tint. null draws nothing, so the slot stays empty while loading and after a failure.
 */
@Composable
private fun PlaceHolder(
    placeholder: Placeholder?,
    modifier: Modifier,
    viewTint: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    return when (placeholder) {
        is Placeholder.Custom -> {
            LocalIcon(placeholder.icon, modifier, viewTint, alpha, contentScale)
        }

        Placeholder.Standard -> {
            // The Box has no content, so its size comes only from the modifier. In UrlImage that
            // modifier is fillMaxSize, so the circle fills the image bounds.
            Box(
                modifier = modifier.background(
                    color = AppTheme.colors.quaternaryText.copy(alpha = alpha),
                    shape = CircleShape,
                ),
            )
        }

        null -> {}
    }
}

/**
 * The caller's modifier is used on one level only. With a placeholder, it sizes the outer
 * GlideImage and the content fills it, so the placeholder has room before anything loads. Without
 * a placeholder, the outer image has no modifier and the loaded content carries it. Putting it on
 * both levels would apply its padding twice, turning 8 dp into 16 dp.
 */
@Composable
private fun UrlImage(
    url: String,
    modifier: Modifier,
    placeholder: Placeholder?,
    viewTint: Color?,
    tintForUrl: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    // Compose previews run with LocalInspectionMode set to true, so they never start a Glide load
    // and draw only the placeholder. With a null placeholder the preview shows nothing.
    if (LocalInspectionMode.current) {
        PlaceHolder(placeholder, modifier, viewTint, alpha, contentScale)
    } else {
        // Loading and failure both show the placeholder tinted with the view tint. Success redraws
        // the fetched drawable through LocalIcon with tintForUrl, so a null tintForUrl keeps the
        // image's own colours.
        // The content fills the outer image when that already carries the given modifier
        val contentModifier = if (placeholder == null) modifier else Modifier.fillMaxSize()
        // loading, success and failure are states of the same load. Each one draws inside the
        // outer image with contentModifier.
        GlideImage(
            imageModel = url,
            // The given modifier is applied only when a placeholder is set
            modifier = if (placeholder == null) Modifier else modifier,
            contentScale = contentScale,
            loading = {
                PlaceHolder(placeholder, contentModifier, viewTint, alpha, contentScale)
            },
            success = { data ->
                LocalIcon(
                    IconSource.Drawable(data.drawable!!),
                    contentModifier,
                    tintForUrl,
                    alpha,
                    contentScale,
                )
            },
            failure = {
                PlaceHolder(placeholder, contentModifier, viewTint, alpha, contentScale)
            },
        )
    }
}

/**
 * Lays out one row for each case: tinted local vectors, reachable URLs with and without
 * placeholders, a themed URL, and unreachable URLs. Some rows put their inset as padding inside
 * the modifier and others as Space around the view, which covers both modifier routes of UrlImage.
 */
@DayNightPreview
@Composable
private fun SmartIconViewPreview() {
    // Puts the icon first and its label after it, in a full-width row aligned on the vertical
    // centre.
    @Composable
    fun PreviewRow(title: String, content: @Composable RowScope.() -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
            Text(title)
        }
    }

    // Used by every reachable-URL row, and as both the regular and dark variant of the themed
    // icon.
    val validIconUrl = "https://icons.example/ic_bus_station.png"
    BaseTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.LightGray),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Local icons
            PreviewRow(title = "Vector with paddings") {
                // padding comes before size in the chain, so the inset lies outside the 40 dp icon
                // and the row cell grows to fit it.
                SmartIconView(
                    source = IconSource.Vector(Icons.Rounded.Image),
                    modifier = Modifier
                        .padding(start = 8.dp, end = 4.dp, top = 2.dp, bottom = 3.dp)
                        .size(40.dp),
                    tint = Color.Green,
                )
            }

            PreviewRow(title = "Vector with spaces") {
                Space(w = 8.dp)
                SmartIconView(
                    source = IconSource.Vector(Icons.Rounded.Image),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green,
                )
                Space(w = 8.dp)
            }

            // Valid URL
            PreviewRow(title = "Correct url with spaces") {
                Space(w = 8.dp)
                // With no placeholder, nothing is drawn in the preview and nothing is drawn before
                // loading on a device. The green tint reaches the loaded image only if
                // useViewTintForUrl is set.
                SmartIconView(
                    source = IconSource.Url(validIconUrl, placeholder = null),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green,
                )
                Space(w = 8.dp)
            }

            PreviewRow(title = "Correct url with paddings and standard placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        url = validIconUrl,
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp),
                )
            }

            PreviewRow(title = "Correct url with paddings and custom placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        url = validIconUrl,
                        placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.Image)),
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp),
                )
            }

            PreviewRow(title = "Correct url with spaces and placeholder") {
                Space(w = 8.dp)
                SmartIconView(
                    source = IconSource.Url(
                        url = validIconUrl,
                    ),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green,
                )
                Space(w = 8.dp)
            }

            PreviewRow(title = "Correct theme icon with spaces") {
                Space(w = 8.dp)
                // A ThemedUrl never tints its loaded image, so Green could only affect a
                // placeholder, and this row has none.
                SmartIconView(
                    source = IconSource.ThemedUrl(
                        url = ThemedIcon(
                            regular = validIconUrl,
                            dark = validIconUrl,
                        ),
                        placeholder = null,
                    ),
                    modifier = Modifier.size(40.dp),
                    tint = Color.Green,
                )
                Space(w = 8.dp)
            }

            // Invalid URL
            PreviewRow(title = "Wrong url with paddings and placeholder") {
                // On a device, the unreachable address leads to the failure branch, which shows
                // the Map vector. In the preview that vector is drawn directly.
                SmartIconView(
                    source = IconSource.Url(
                        url = "https://missing.example/404.png",
                        placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.Map)),
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp),
                )
            }

            PreviewRow(title = "Wrong url with paddings and standard placeholder") {
                SmartIconView(
                    source = IconSource.Url(
                        url = "https://missing.example/404.png",
                    ),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp),
                )
            }

            PreviewRow(title = "Wrong url with paddings (text on start on device)") {
                SmartIconView(
                    source = IconSource.Url(url = "https://missing.example/404.png"),
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(40.dp),
                )
            }
        }
    }
}

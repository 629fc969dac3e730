/*
 * Draws one icon from an IconSource and picks the drawing path by source kind. Local resources,
 * image vectors and drawables are drawn at once by LocalIcon. Remote sources go through UrlImage,
 * which loads the image with Glide and shows PlaceHolder while loading, on failure and in preview
 * mode. LocalIcon does double duty: it draws local sources and also custom placeholders.
 * PainterImage draws both resolved drawables and loaded images, so tint, alpha and content scale
 * follow the same path through every branch. The preview composables at the end lay out labelled
 * sample rows.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.appcompat.content.res.AppCompatResources
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.stable.ThemedIcon
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.rememberDrawablePainter

/**
 * Local sources go straight to LocalIcon. Remote sources go to UrlImage with the string from
 * source.url() and the source's own placeholder. The caller's tint is always passed on as the
 * placeholder color. It reaches a successfully loaded remote image only when tintForUrl is
 * non-null.
 */
@Composable
fun SmartIconView(
    source: IconSource,
    modifier: Modifier,
    tint: Color? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Fit,
) {
    when (source) {
        is IconSource.Local -> {
            LocalIcon(
                local = source,
                modifier = modifier,
                color = tint,
                alpha = alpha,
                contentScale = contentScale,
            )
        }

        is IconSource.Remote -> {
            // Two tints travel separately. Example: an Url with useViewTintForUrl false and tint
            // Green shows a green placeholder but an untinted loaded image. A ThemedUrl never
            // tints its loaded image.
            UrlImage(
                url = source.url(),
                modifier = modifier,
                placeholder = source.placeholder,
                color = tint,
                tintForUrl = when (source) {
                    is IconSource.Url -> if (source.useViewTintForUrl) tint else null
                    is IconSource.ThemedUrl -> null
                },
                alpha = alpha,
                contentScale = contentScale,
            )
        }
    }
}

/**
 * Used both for local sources and for Placeholder.Custom. Res and Vector become Material Icons
 * with alpha folded into the tint. Drawable becomes a plain Image, where alpha and tint are
 * applied separately.
 */
@Composable
private fun LocalIcon(
    local: IconSource.Local,
    modifier: Modifier,
    color: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    // Parameters are read-only, so a local copy is needed for the Vector branch to append an
    // aspectRatio modifier.
    var modifier = modifier
    // Alpha always replaces the color's own alpha. Example: alpha 0.5 with no tint gives the
    // current content color at 50% opacity; alpha 0.5 with a Green tint gives half-transparent
    // green.
    val tint = color?.copy(alpha = alpha) ?: LocalContentColor.current.copy(alpha = alpha)
    when (local) {
        is IconSource.Res -> {
            Icon(
                modifier = modifier,
                painter = painterResource(local.resId),
                contentDescription = "",
                tint = tint,
            )
        }

        is IconSource.Vector -> {
            // Only the FillWidth and FillHeight scales get an aspect ratio. With one dimension
            // driven by the layout, the ratio lets the other follow the vector's proportions.
            if (contentScale == ContentScale.FillWidth || contentScale == ContentScale.FillHeight) {
                val aspectRatio = with(local.image) {
                    // A zero default height would divide by zero, so the ratio falls back to 1f in
                    // that case. Example: a 24.dp by 12.dp vector gives 24/12 = 2f, so the drawn
                    // width is twice the height.
                    if (defaultHeight != 0.dp) {
                        defaultWidth / defaultHeight
                    } else {
                        1f
                    }
                }
                // then adds the ratio after whatever size and padding the caller already set.
                modifier = modifier.then(Modifier.aspectRatio(aspectRatio))
            }
            Icon(
                modifier = modifier,
                imageVector = local.image,
                contentDescription = "",
                tint = tint,
            )
        }

        is IconSource.Drawable -> {
            // The drawable is resolved through AppCompatResources with the composition's Context.
            val context = LocalContext.current
            // If getDrawable returns null, error throws IllegalStateException naming the resource
            // id, so rendering stops instead of drawing nothing.
            AppCompatResources.getDrawable(context, local.resId)
                ?.let { drawable ->
                    PainterImage(
                        rememberDrawablePainter(
                            drawable = drawable,
                        ),
                        modifier,
                        color,
                        alpha,
                        contentScale,
                    )
                }
                ?: error("Drawable with id ${local.resId} not found")
        }
    }
}

/**
 * Here alpha is applied as the Image's alpha, and the color only becomes a tint filter. A null
 * color draws the painter's own colors.
 */
@Composable
private fun PainterImage(
    painter: Painter,
    modifier: Modifier,
    color: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    Image(
        painter = painter,
        contentDescription = "",
        modifier = modifier,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = color?.let {
            // ColorFilter.tint uses its default SrcIn blend mode, so every visible pixel takes the
            // tint color and keeps the painter's shape.
            ColorFilter.tint(it)
        },
    )
}

/**
 * Placeholder.Custom is drawn as a local icon with the view tint. Standard draws a neutral circle,
 * and a null placeholder draws nothing, leaving the space empty.
 */
@Composable
private fun PlaceHolder(
    placeholder: Placeholder?,
    modifier: Modifier,
    color: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    when (placeholder) {
        is Placeholder.Custom -> {
            LocalIcon(
                local = placeholder.icon,
                modifier = modifier,
                color = color,
                alpha = alpha,
                contentScale = contentScale,
            )
        }

        is Placeholder.Standard -> {
            // The outer Box takes the caller's modifier, so the circle sits centered inside the
            // icon's full requested bounds.
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier,
            ) {
                // fillMaxHeight plus aspectRatio(1f) makes a square as tall as the outer box.
                // Example: a 40.dp tall box gives a 40 by 40 circle. The alpha is applied to the
                // theme stroke color.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .background(
                            shape = CircleShape,
                            color = AppTheme.colors.strokeNeutralLighter.copy(alpha = alpha),
                        ),
                )
            }
        }

        null -> {}
    }
}

/**
 * Loading and failure draw the placeholder with the view tint, while success draws the loaded
 * drawable with tintForUrl. All three states share the caller's modifier, so they fill the same
 * bounds.
 */
@Composable
private fun UrlImage(
    url: String?,
    modifier: Modifier,
    placeholder: Placeholder?,
    color: Color?,
    tintForUrl: Color?,
    alpha: Float,
    contentScale: ContentScale,
) {
    // Previews cannot load remote images, so only the placeholder is shown there
    if (LocalInspectionMode.current) {
        PlaceHolder(placeholder, modifier, color, alpha, contentScale)
    } else {
        // remember keyed on url hands GlideImage the same model lambda on each recomposition until
        // the url value changes.
        val modelCreator = remember(url) {
            {
                url
            }
        }

        // When there is no placeholder, GlideImage itself gets a bare Modifier. In that case only
        // the success image carries the caller's size and padding.
        GlideImage(
            modifier = if (placeholder != null) modifier else Modifier,
            imageModel = modelCreator,
            loading = { state ->
                PlaceHolder(placeholder, modifier, color, alpha, contentScale)
            },
            success = { state ->
                PainterImage(
                    rememberDrawablePainter(state.drawable!!),
                    modifier,
                    tintForUrl,
                    alpha,
                    contentScale,
                )
            },
            failure = {
                PlaceHolder(placeholder, modifier, color, alpha, contentScale)
            },
        )
    }
}

/**
 * Stacks labelled sample rows on a light gray background. Because UrlImage checks inspection mode,
 * every remote row here shows only its placeholder, never a loaded image.
 */
@DayNightPreview
@Composable
private fun SmartIconViewPreview() {
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.LightGray),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Here padding comes before size in the modifier, so the 40.dp icon sits inside 8.dp
            // of horizontal padding owned by the icon itself. The next row instead uses Space
            // calls beside an unpadded icon.
            SmartIconViewPreviewRow(
                "Vector with paddings",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Vector(
                            Icons.Rounded.Image,
                        ),
                        tint = Color.Green,
                    )
                },
            )
            SmartIconViewPreviewRow(
                "Vector with spaces",
                iconContent = {
                    Space(8.dp)
                    SmartIconView(
                        modifier = Modifier.size(40.dp),
                        source = IconSource.Vector(
                            Icons.Rounded.Image,
                        ),
                        tint = Color.Green,
                    )
                    Space(8.dp)
                },
            )

            // With placeholder set to null, this row shows nothing where the icon would be in
            // preview, only the spacing and the label.
            SmartIconViewPreviewRow(
                "Correct url with spaces",
                iconContent = {
                    Space(8.dp)
                    SmartIconView(
                        modifier = Modifier.size(40.dp),
                        source = IconSource.Url(
                            url = "https://icons.example/ic_bus_station.png",
                            placeholder = null,
                        ),
                        tint = Color.Green,
                    )
                    Space(8.dp)
                },
            )

            SmartIconViewPreviewRow(
                "Correct url with paddings and standard placeholder",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Url(
                            url = "https://icons.example/ic_bus_station.png",
                        ),
                    )
                },
            )

            // The custom placeholder is a Vector source, so in preview it is drawn through
            // LocalIcon like any local icon.
            SmartIconViewPreviewRow(
                "Correct url with paddings and custom placeholder",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Url(
                            url = "https://icons.example/ic_bus_station.png",
                            placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.Image)),
                        ),
                    )
                },
            )

            SmartIconViewPreviewRow(
                "Correct url with spaces and placeholder",
                iconContent = {
                    Space(8.dp)
                    SmartIconView(
                        modifier = Modifier.size(40.dp),
                        source = IconSource.Url(
                            "https://icons.example/ic_bus_station.png",
                        ),
                        tint = Color.Green,
                    )
                    Space(8.dp)
                },
            )

            SmartIconViewPreviewRow(
                "Correct theme icon with spaces",
                iconContent = {
                    Space(8.dp)
                    SmartIconView(
                        modifier = Modifier.size(40.dp),
                        source = IconSource.ThemedUrl(
                            icon = ThemedIcon(
                                "https://icons.example/ic_bus_station.png",
                                "https://icons.example/ic_bus_station.png",
                            ),
                            null,
                        ),
                        tint = Color.Green,
                    )
                    Space(8.dp)
                },
            )

            SmartIconViewPreviewRow(
                "Wrong url with paddings and placeholder",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Url(url = ""),
                    )
                },
            )

            SmartIconViewPreviewRow(
                "Wrong url with paddings and standard placeholder",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Url(
                            url = "",
                            placeholder = Placeholder.Standard,
                        ),
                    )
                },
            )

            SmartIconViewPreviewRow(
                "Wrong url with paddings (text on start on device)",
                iconContent = {
                    SmartIconView(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(40.dp),
                        source = IconSource.Url(
                            url = "https://logo.example/logo.png",
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Each row puts the icon content first and its label after it, vertically centered.
 */
@Composable
private fun SmartIconViewPreviewRow(
    text: String,
    iconContent: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content is invoked with the Row as its receiver, so row-scoped modifiers and spacing
        // calls inside it apply to this Row.
        iconContent(this)
        Text(
            text = text,
        )
    }
}

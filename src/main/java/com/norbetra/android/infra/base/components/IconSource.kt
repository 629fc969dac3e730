/*
 * Models where an icon's image comes from, as a sealed hierarchy of local sources (an ImageVector,
 * a Drawable or a drawable resource id) and remote ones. Remote sources carry an optional
 * placeholder, defaulting to Placeholder.Standard, and return their address from a composable
 * url(): ThemedUrl derives it from its ThemedIcon through getThemedUrl, while Url hands back its
 * stored string.
 */
package com.norbetra.android.infra.base.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.infra.base.model.getThemedUrl
import com.norbetra.android.infra.open_api.models.ThemedIcon

sealed interface IconSource {

    sealed interface Local : IconSource
    sealed interface Remote : IconSource {
        val placeholder: Placeholder?

        @Composable
        fun url(): String?
    }

    class Vector(
        val image: ImageVector,
    ) : Local

    class Drawable(
        val drawable: android.graphics.drawable.Drawable,
    ) : Local

    class Res(
        @DrawableRes val resId: Int,
    ) : Local

    data class ThemedUrl(
        private val icon: ThemedIcon,
        override val placeholder: Placeholder? = Placeholder.Standard,
    ) : Remote {
        @Composable
        override fun url() = icon.getThemedUrl()
    }

    data class Url(
        val url: String?,
        val useViewTintForUrl: Boolean = true,
        override val placeholder: Placeholder? = Placeholder.Standard,
    ) : Remote {
        @Composable
        override fun url() = url
    }
}

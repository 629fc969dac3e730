/*
 * Describes where an icon image comes from as a closed set of cases. Local sources carry an
 * in-memory vector or a drawable resource id. Remote sources supply a URL, resolved during
 * composition, plus an optional placeholder.
 */
package com.norbetra.android.core.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.utils.themedUrl
import com.norbetra.android.open_api.stable.ThemedIcon

sealed interface IconSource {

    sealed interface Local : IconSource

    sealed interface Remote : IconSource {
        val placeholder: Placeholder?

        @Composable
        fun url(): String?
    }

    /**
     * Wraps a fixed URL that may be null and returns it unchanged. The placeholder defaults to
     * Placeholder.Standard, and null is allowed.
     */
    data class Url(
        val url: String?,
        val useViewTintForUrl: Boolean = true,
        override val placeholder: Placeholder? = Placeholder.Standard,
    ) : Remote {
        @Composable
        override fun url(): String? = url
    }

    /**
     * Resolves its URL from the private ThemedIcon each time url() runs.
     */
    data class ThemedUrl(
        private val icon: ThemedIcon,
        override val placeholder: Placeholder? = Placeholder.Standard,
    ) : Remote {
        @Composable
        override fun url() = icon.themedUrl
    }

    class Vector(val image: ImageVector) : Local

    /**
     * Res and Drawable both hold only a drawable resource id.
     */
    class Res(@DrawableRes val resId: Int) : Local

    class Drawable(@DrawableRes val resId: Int) : Local
}

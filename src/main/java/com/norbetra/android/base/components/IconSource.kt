/*
 * Describes where an icon image comes from, split into local sources (an ImageVector, a drawable
 * resource ID or a Drawable object) and remote URL sources. Remote sources also carry an optional
 * placeholder. Their url() is composable, so ThemedUrl can resolve its address through
 * icon.getThemedUrl() during composition.
 */
package com.norbetra.android.base.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.base.utils.getThemedUrl
import com.norbetra.android.open_api.stable.ThemedIcon

sealed interface IconSource {

    sealed interface Local: IconSource

    sealed interface Remote: IconSource {
        /**
         * May be null; both remote types default it to Placeholder.Standard.
         */
        val placeholder: Placeholder?

        @Composable
        fun url(): String?
    }

    class Vector(val image: ImageVector): Local

    class Res(@param:DrawableRes val resId: Int): Local


    data class ThemedUrl(
        private val icon: ThemedIcon,
        override val placeholder: Placeholder? = Placeholder.Standard
    ): Remote {
        @Composable
        override fun url(): String {
            return icon.getThemedUrl()
        }
    }

    data class Url(
        val url: String?,
        val useViewTintForUrl: Boolean = true,
        override val placeholder: Placeholder? = Placeholder.Standard
    ): Remote {
        @Composable
        override fun url(): String? {
            return url
        }
    }

    class Drawable(val drawable: android.graphics.drawable.Drawable): Local
}

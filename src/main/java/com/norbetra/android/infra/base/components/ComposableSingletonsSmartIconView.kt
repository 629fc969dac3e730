/*
 * Keeps five shared composable lambdas, each run in a RowScope, that draw one SmartIconView at 40
 * dp in a different set-up: a plain vector, a vector with Color.Blue passed as third argument, and
 * URL sources with a custom, a default or no placeholder.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space

internal object ComposableSingletonsSmartIconView {
    val vectorIcon: @Composable RowScope.() -> Unit = {
        SmartIconView(
            IconSource.Vector(Icons.Rounded.Image),
            Modifier
                .padding(horizontal = 8.dp)
                .size(40.dp),
        )
    }

    /**
     * Here 8 dp Space calls before and after the icon take the place of the horizontal padding
     * that the other variants put on the modifier.
     */
    val tintedVectorIcon: @Composable RowScope.() -> Unit = {
        Space(sizeDp = 8.dp)
        SmartIconView(
            IconSource.Vector(Icons.Rounded.Image),
            Modifier.size(40.dp),
            Color.Blue,
        )
        Space(sizeDp = 8.dp)
    }

    /**
     * The custom placeholder reuses the same rounded Image vector that the vector variants show.
     */
    val urlIconWithCustomPlaceholder: @Composable RowScope.() -> Unit = {
        SmartIconView(
            IconSource.Url("", placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.Image))),
            Modifier
                .padding(horizontal = 8.dp)
                .size(40.dp),
        )
    }

    /**
     * Leaves out the placeholder argument, so whatever default Url declares applies, unlike the
     * explicit null below.
     */
    val urlIconWithDefaultPlaceholder: @Composable RowScope.() -> Unit = {
        SmartIconView(
            IconSource.Url(""),
            Modifier
                .padding(horizontal = 8.dp)
                .size(40.dp),
        )
    }

    val urlIconWithoutPlaceholder: @Composable RowScope.() -> Unit = {
        SmartIconView(
            IconSource.Url("", placeholder = null),
            Modifier
                .padding(horizontal = 8.dp)
                .size(40.dp),
        )
    }
}

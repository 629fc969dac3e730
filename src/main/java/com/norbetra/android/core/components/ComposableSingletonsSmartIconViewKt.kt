/*
 * Holds ready-made composable lambdas that each draw a 40 dp SmartIconView inside a RowScope, so a
 * caller has to invoke them within a Row. They differ only in how the IconSource is set up: a
 * plain vector, a blue-tinted vector with Space gaps on each side, and three URL sources that vary
 * only in their placeholder argument.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Image
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.utils.Space

/**
 * Padding is applied before size, so the 8 dp horizontal gaps sit outside the 40 dp icon box.
 */
internal val vectorIcon: @Composable RowScope.() -> Unit = {
    SmartIconView(
        source = IconSource.Vector(Icons.Rounded.Image),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(40.dp)
    )
}

/**
 * The gaps here come from Space calls beside the icon instead of padding, and the tint is set
 * to blue.
 */
internal val spacedColoredRow: @Composable RowScope.() -> Unit = {
    Space(8.dp)
    SmartIconView(
        source = IconSource.Vector(Icons.Rounded.Image),
        modifier = Modifier.size(40.dp),
        tint = Color.Blue
    )
    Space(8.dp)
}

/**
 * The placeholder wraps a vector source, which nests one IconSource inside another.
 */
internal val placeholderIcon: @Composable RowScope.() -> Unit = {
    SmartIconView(
        source = IconSource.Url(
            "",
            placeholder = Placeholder.Custom(IconSource.Vector(Icons.Rounded.Image))
        ),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(40.dp)
    )
}

/**
 * Leaves placeholder at its default value, unlike the custom placeholder above and the explicit
 * null below.
 */
internal val urlIcon: @Composable RowScope.() -> Unit = {
    SmartIconView(
        source = IconSource.Url(""),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(40.dp)
    )
}

/**
 * Passes placeholder as an explicit null, the third variant of the same URL setup.
 */
internal val urlIconPlain: @Composable RowScope.() -> Unit = {
    SmartIconView(
        source = IconSource.Url("", placeholder = null),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(40.dp)
    )
}

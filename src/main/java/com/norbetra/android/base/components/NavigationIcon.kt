/*
 * Maps four navigation actions to Material default icons. Each constant carries its ImageVector in
 * image, so callers draw it without a separate lookup.
 */
package com.norbetra.android.base.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

enum class NavigationIcon(val image: ImageVector) {
    HOME(Icons.Default.Menu),
    BACK(Icons.Default.ArrowBack),
    DOWN(Icons.Default.ExpandMore),
    CLOSE(Icons.Default.Close)
}

/*
 * Maps each navigation action to a Material default icon: menu for HOME, back arrow for BACK,
 * expand-more chevron for DOWN and a cross for CLOSE, with the vector read from image.
 */
package com.norbetra.android.infra.base.components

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

/*
 * Maps each navigation icon kind to a default Material icon: menu for home, arrow for back,
 * expand-more for down and close for close.
 */
package com.norbetra.android.core.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Menu
import androidx.compose.ui.graphics.vector.ImageVector

enum class NavigationIcon(val image: ImageVector) {
    HOME(image = Icons.Default.Menu),
    BACK(image = Icons.Default.ArrowBack),
    DOWN(image = Icons.Default.ExpandMore),
    CLOSE(image = Icons.Default.Close)
}

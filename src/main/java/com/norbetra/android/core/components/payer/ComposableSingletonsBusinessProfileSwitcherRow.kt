/*
 * Holds one shared composable lambda that draws a 24dp delete icon tinted with the theme's error
 * colour, so every caller that reads it gets the same lambda instance.
 */
package com.norbetra.android.core.components.payer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.icons.Delete
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme

internal object ComposableSingletonsBusinessProfileSwitcherRow {
    
    
    /**
     * The content description is null, so accessibility services skip the icon, and the
     * surrounding row must supply any label.
     */
    internal var deleteIcon: @Composable () -> Unit = { 
        Icon(
            
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.iconError,
            imageVector = LtgIcons.Delete,
            contentDescription = null,
        )
    }
}

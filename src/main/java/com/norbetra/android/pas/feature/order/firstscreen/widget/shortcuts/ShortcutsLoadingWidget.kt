/*
 * Draws a placeholder for the shortcuts row while it loads: three equal-width slots, each with a
 * circle beside two short bars, all filled with the first-screen item background and animated by
 * the shimmer modifier.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.valentinilk.shimmer.shimmer

/**
 * Number of placeholder slots; all slots split the row width equally, so raising it narrows each
 * slot.
 */
private const val LOADING_ITEMS = 3

@Composable
fun ShortcutsLoadingWidget() {
    // The same spacing value serves as both the outer horizontal padding and the gap between
    // slots, so the edges and the gaps match.
    Row(
        modifier = Modifier.padding(horizontal = FirstScreenDefaults.Shortcuts.spaceBetweenPlaces),
        horizontalArrangement = Arrangement.spacedBy(FirstScreenDefaults.Shortcuts.spaceBetweenPlaces),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(LOADING_ITEMS) {
            // Weight 1 gives every slot an equal share of the row width, whatever its content
            // measures.
            Column(modifier = Modifier.weight(1F)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .shimmer()
                            .background(FirstScreenDefaults.itemBackground, CircleShape)
                    )

                    Space(8.dp)

                    Column {
                        // Both bars are 14 dp tall with 4 dp corners; the second is wider, at 84
                        // dp against 50 dp.
                        Box(
                            modifier = Modifier
                                .size(width = 50.dp, height = 14.dp)
                                .shimmer()
                                .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(4.dp))
                        )
                        Space(6.dp)
                        Box(
                            modifier = Modifier
                                .size(width = 84.dp, height = 14.dp)
                                .shimmer()
                                .background(FirstScreenDefaults.itemBackground, RoundedCornerShape(4.dp))
                        )
                    }
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun ShortcutsLoadingWidgetPreview() {
    // The preview wraps the widget in AppTheme.
    AppTheme { ShortcutsLoadingWidget() }
}

/*
 * Draws the debug navigation screen as an empty Box aligned to the top start, taking a view model
 * factory and a back callback as parameters.
 */
package com.nornera.app.norbetra.passenger.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norbetra.android.core.utils.ViewModelFactory

@Composable
fun DebugNavScreen(
    viewModelFactory: ViewModelFactory<DebugNavContainerViewModel>,
    onBack: () -> Unit
) {
    // With no children and a plain Modifier, the Box shows nothing.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
    }
}

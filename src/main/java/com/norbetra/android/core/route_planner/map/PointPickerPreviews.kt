/*
 * Renders PointPicker previews on a floating-surface background with 16 dp padding, aligned
 * top-start. Each preview keeps a remembered string state that starts at "0". The selection
 * callback overwrites that state with the chosen item's id through setPickerText, and the picker
 * itself is not given the state. One preview passes the whole items list with a text label, and
 * the other passes only the first item with a home icon label.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.theme.AppTheme

/**
 * Replaces the held text. Assigning to MutableState.value is the write Compose observes.
 */
private fun setPickerText(state: MutableState<String>, s: String) { state.value = s }

internal val pointPickerItemsLambda: @Composable (() -> Unit) = @Composable {
    // Without remember, every recomposition would recreate the state and reset it to "0".
    val state = remember { mutableStateOf("0") }
    Box(
        modifier = Modifier
            .background(AppTheme.colors.surfaceElementFloating)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        PointPicker(
            stopLabel = StopLabel.Text("A"),
            items = items,
            onSelectedItemChanged = {
                setPickerText(state, it.id)
            }
        )
    }
}

internal val pointPickerFirstItemLambda: @Composable (() -> Unit) = @Composable {
    val state = remember { mutableStateOf("0") }

    Box(
        modifier = Modifier
            .background(AppTheme.colors.surfaceElementFloating)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // take(1) gives an empty list when items is empty, and otherwise exactly its first
        // element.
        PointPicker(
            items = items.take(1),
            stopLabel = StopLabel.Icon(IconSource.Res(R.drawable.ic_home)),
            onSelectedItemChanged = {
                setPickerText(state, it.id)
            }
        )
    }
}

/*
 * Builds an interactive preview of the more-stops map layer, driven by a mutable flow of places.
 * The layer gets a stub built from that flow and a pan offset, and drag gestures on the
 * surrounding box keep adding to that offset. Each button changes a remembered counter. Each
 * change restarts an effect that, once the flow has a subscriber, either slides a two-place window
 * over the five sample places or appends the next sample place.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract
import com.norbetra.android.route_planner.more.MoreStopsMapData

/**
 * Five sample places in a fixed order; both effects pick what to show by position in this list.
 */
private val previewData = MoreStopsMapData(
    places = listOf(
        MoreStopsMapContract.MapPlace("A", LatLng(20.0, 20.0), true),
        MoreStopsMapContract.MapPlace("B", LatLng(60.0, 60.0), true),
        MoreStopsMapContract.MapPlace("C", LatLng(80.0, 30.0), true),
        MoreStopsMapContract.MapPlace("D", LatLng(40.0, 10.0), true),
        MoreStopsMapContract.MapPlace("E", LatLng(20.0, 50.0), true),
    ),
    googleMapsApiKey = "key"
)

@DayNightPreview
@Composable
private fun MoreStopsMapLayerInteractivePreview() {
    // Starts with the first two sample places, A and B.
    val data = MutableStateFlow(previewData.copy(places = previewData.places.subList(0, 2)))

    fun places() = data.value.places

    AppTheme {
        // Shared with the stub; the gesture handler below adds each drag delta to it.
        val offset = remember { mutableStateOf(Offset.Zero) }
        val mapContract = remember { MoreStopsMapContractStub(data, offset) }
        var placeIndex by remember { mutableStateOf(0) }
        // Keyed on placeIndex, so every Add place press cancels the old collector and starts a new
        // one, whose append runs while the subscriber count is above zero.
        LaunchedEffect(placeIndex) {
            data.subscriptionCount
                .filter { it > 0 }
                .onEach {
                    // The next place follows the last shown one, so with A and B shown it is "C".
                    // Once the last place is shown, nothing is emitted.
                    val placeToInsert =
                        previewData.places.getOrNull(
                            previewData.places.indexOf(places().first()) + places().size
                        ) ?: return@onEach
                    data.emit(
                        data.value.copy(
                            places = places() + placeToInsert
                        )
                    )
                }
                .launchIn(this)
        }
        var selectedIndex by remember { mutableStateOf(0) }
        // Keyed on selectedIndex, which the buttons keep between 0 and 3, so the window end never
        // passes 5, the list size; for example, 3 gives D and E.
        LaunchedEffect(selectedIndex) {
            data.subscriptionCount
                .filter { it > 0 }
                .onEach {
                    // Shows two consecutive places starting at the selected one
                    data.emit(
                        data.value.copy(
                            places = previewData.places.subList(selectedIndex, selectedIndex + 2)
                        )
                    )
                }
                .launchIn(this)
        }
        Box(
            modifier = Modifier
                .size(400.dp)
                .pointerInput(Unit) {
                    // Only the pan delta is used; zoom, rotation and centroid are ignored.
                    detectTransformGestures { centroid, pan, zoom, rotation ->
                        offset.value += pan
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            MoreStopsMapLayer(mapContract)
            Row(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // lastIndex is 4, so it increments only below 3, which stops the window at D and
                // E.
                Button(onClick = {
                    if (selectedIndex < previewData.places.lastIndex - 1) {
                        selectedIndex++
                    }
                }) {
                    Text("Next place")
                }
                Space(width = 8.dp)
                // Stops at 0, the window of A and B.
                Button(onClick = {
                    if (selectedIndex > 0) {
                        selectedIndex--
                    }
                }) {
                    Text("Prev place")
                }
                Space(width = 8.dp)
                // Has no upper bound, but once the last place is shown the effect finds no next
                // place and emits nothing.
                Button(onClick = {
                    placeIndex++
                }) {
                    Text("Add place")
                }
            }
        }
    }
}

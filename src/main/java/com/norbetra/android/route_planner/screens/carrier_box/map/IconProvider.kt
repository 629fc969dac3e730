/*
 * Caches depot marker icons by URL and selection, loading each once and exposing it to composables
 * as state. On the first request for a key, getIconState stores a Loading state and launches a
 * load that runs getMarkerIcon off the main thread and stores the resulting BitmapDescriptor. It
 * returns a derived state that reads null until that load finishes.
 */
package com.norbetra.android.route_planner.screens.carrier_box.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.BitmapDescriptor
import com.norbetra.android.core.map.toBitmapDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class IconProvider {

    private sealed interface IconState {
        data object Loading : IconState
        data class Loaded(val icon: BitmapDescriptor) : IconState
    }

    /**
     * Entries are never removed, so a key is loaded at most once per IconProvider instance.
     */
    private val cachedIcons: MutableMap<String, MutableState<IconState>> = mutableMapOf()

    @Composable
    fun getIconState(url: String, isSelected: Boolean): State<BitmapDescriptor?> {
        // Selection is part of the key because the selected and unselected pins differ, so url "a"
        // gives the keys "atrue" and "afalse".
        val key = "$url$isSelected"

        val context = LocalContext.current

        if (cachedIcons[key] == null) {
            val iconState = remember { mutableStateOf<IconState>(IconState.Loading) }
            cachedIcons[key] = iconState

            LaunchedEffect(key) {
                // The load is finished even if the effect leaves the composition, so the cache gets filled
                withContext(NonCancellable) {
                    withContext(Dispatchers.Default) {
                        val bitmap = getMarkerIcon(context, isSelected, url)
                        val descriptor = bitmap.toBitmapDescriptor()
                        iconState.value = IconState.Loaded(descriptor)
                    }
                }
            }
        }

        // The !! holds because the entry was stored above or by an earlier call, and as? yields
        // null while the state is still Loading.
        return remember(key) { derivedStateOf { (cachedIcons[key]!!.value as? IconState.Loaded)?.icon } }
    }
}

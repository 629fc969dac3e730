/*
 * Keeps a fragment's last known location: each time the fragment reaches CREATED, a coroutine asks
 * the location provider and stores the result. Invoking the object returns that cached value,
 * which is null before the first lookup finishes. Instances take the fragment through the assisted
 * factory.
 */
package com.norbetra.android.base.map

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.fragments.LogFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class GetLastLocation @AssistedInject constructor(
    @Assisted fragment: LogFragment,
    private val locationProvider: LocationProvider
) {

    private var location: Location? = null

    init {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                location = locationProvider.getLastLocation()
            }
        }
    }

    operator fun invoke() = location

    @AssistedFactory
    interface Factory {
        fun create(fragment: LogFragment): GetLastLocation
    }
}

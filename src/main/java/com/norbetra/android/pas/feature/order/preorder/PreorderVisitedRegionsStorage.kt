/*
 * Keeps the set of visited region strings for the current user id. The set is saved in a key-value
 * storage created under the visitedScheduleRegions name and mirrored in a state flow. The flow
 * starts with whatever the storage holds for that user, which may be null, and each added region
 * is saved before the flow is updated.
 */
package com.norbetra.android.pas.feature.order.preorder

import com.norbetra.android.core.persistence.KeyValueStorage
import com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OrderTempScope
class PreorderVisitedRegionsStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
    private val orderTempComponentConfig: OrderTempComponentConfig,
) {

    private val storage = keyValueStorageFactory.create(VISITED_SCHEDULE_REGIONS)

    private val _visitedRegionsFlow = MutableStateFlow<Set<String>?>(storage.getStringSet(orderTempComponentConfig.userId))
    val visitedRegionsFlow: StateFlow<Set<String>?> = _visitedRegionsFlow.asStateFlow()

    fun setVisitedRegion(visitedRegion: String) {
        // A null value counts as an empty set, and adding a region that is already there leaves
        // the set unchanged.
        val previous = _visitedRegionsFlow.value.orEmpty()
        val updated = previous + visitedRegion

        storage.save(orderTempComponentConfig.userId, updated)
        _visitedRegionsFlow.value = updated
    }

    companion object {
        const val VISITED_SCHEDULE_REGIONS = "visitedScheduleRegions"
    }
}

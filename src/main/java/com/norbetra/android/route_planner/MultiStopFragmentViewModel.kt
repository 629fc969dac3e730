/*
 * Owns the multi-stop repository, seeded from the provider's initial items, so it outlives
 * configuration changes of the fragment.
 */
package com.norbetra.android.route_planner

import androidx.lifecycle.ViewModel
import com.norbetra.android.route_planner.repository.MultiStopDataRepository
import javax.inject.Inject

class MultiStopFragmentViewModel @Inject constructor(
	initialStopItemsProvider: InitialStopItemsProvider
) : ViewModel() {

	internal val flowRepository = MultiStopDataRepository(initialStopItemsProvider.initialItems)
}

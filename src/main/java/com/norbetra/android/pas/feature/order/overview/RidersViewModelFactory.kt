/*
 * Builds the riders view model through the fragment's riders factory, passing the launch source
 * and the optional prefilled contacts.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norbetra.android.open_api.generated.models.PassengerContactsResponse
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersLaunchSource
import com.norbetra.android.pas.feature.order.overview.otherperson.riders.RidersViewModel

internal class RidersViewModelFactory(
    private val fragment: OrderOverviewFragment,
    private val source: RidersLaunchSource,
    private val initialData: PassengerContactsResponse?,
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted; the fragment factory's result is cast to T, so callers must
     * request the riders view model type or the cast fails.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.ridersViewModelFactory.create(source, initialData) as T
}

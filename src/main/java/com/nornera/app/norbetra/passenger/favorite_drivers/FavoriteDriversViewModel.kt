/*
 * Loads the passenger's favorite drivers into screen state and lets the user toggle each driver's
 * favorite flag through add and remove calls. Construction starts the first load, and a reload
 * event repeats it, moving the state from Loading to Content or Error. A heart click reads the
 * current content, picks add or remove from that driver's flag, and on success updates only that
 * entry and sends a confirmation message. A shared concurrent set of driver ids with requests in
 * flight allows only one request per driver at a time.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.mvi.BaseStatefulViewModel
import com.norbetra.android.core.mvi.MVIState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.replace
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import dev.zacsweers.metro.Inject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.toImmutableList

@Inject
class FavoriteDriversViewModel(
    private val favoriteDriverControllerApi: FavoriteDriverControllerApi,
    private val apiProcessor: ApiProcessor,
) : BaseStatefulViewModel<FavoriteDriversState, FavoriteDriversEvent, FavoriteDriversCommand>() {

    // Drivers whose favorite toggle request is still running; further clicks on them are ignored.
    private val driverIdsInProgress: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        loadFavoriteDrivers()
    }

    private fun loadFavoriteDrivers() {
        // Set before the request starts, so a reload from the error screen shows Loading again.
        setState(MVIState.Loading)
        launch {
            apiProcessor.launch(
                viewModelScopeExHandled,
                handleError = {
                    setState(MVIState.Error(null))
                }
            ) {
                val drivers = favoriteDriverControllerApi.getFavoriteDrivers()
                // Every returned driver starts as a favorite. A removed driver stays in the list
                // with the flag false, so its heart can add it back.
                val favorites = drivers.drivers.map {
                    FavoriteDriverDTO(driver = it, isFavorite = true)
                }.toImmutableList()

                updateStateToContent(
                    FavoriteDriversState(
                        favoriteDrivers = favorites
                    )
                )
            }
        }
    }

    override fun onEvent(event: FavoriteDriversEvent) {
        when (event) {
            is FavoriteDriversEvent.OnHeartClicked -> {
                toggleFavorite(event.driverId)
            }

            FavoriteDriversEvent.OnReloadClicked -> loadFavoriteDrivers()
        }
    }

    private fun toggleFavorite(driverId: String) {
        launch {
            val state = currentContent() ?: return@launch
            val driverList = state.favoriteDrivers ?: return@launch
            // The id must belong to a driver in the loaded list.
            val driverDTO = driverList.first { it.driver.id == driverId }

            // The add call returns false while the id is already present. For two quick taps on
            // the same driver, only the first starts a request until the id is removed.
            if (driverIdsInProgress.add(driverId)) {
                if (driverDTO.isFavorite) {
                    removeFromFavorites(driverId)
                } else {
                    addToFavorites(driverId)
                }
            }
        }
    }

    private fun updateDriverInState(driverId: String, updateTransform: (FavoriteDriverDTO) -> FavoriteDriverDTO) {
        updateContent {
            val updatedList = it.favoriteDrivers.replace(
                matchPredicate = { existing -> existing.driver.id == driverId },
                copyTransform = updateTransform
            )

            it.copy(favoriteDrivers = updatedList)
        }
    }

    private suspend fun addToFavorites(driverId: String) {
        apiProcessor.getResult {
            favoriteDriverControllerApi.addFavoriteDriver(driverId)
        }.onSuccess {
            updateDriverInState(driverId) { it.copy(isFavorite = true) }
            sendCommand(FavoriteDriversCommand.ShowMessage(StringResource(R.string.favorite_driver_added)))
        }
        // The id is removed after the result is handled, on success or on a returned failure. A
        // failure leaves the flag unchanged.
        driverIdsInProgress.remove(driverId)
    }

    private suspend fun removeFromFavorites(driverId: String) {
        apiProcessor.getResult {
            favoriteDriverControllerApi.removeFavoriteDriver(driverId)
        }.onSuccess {
            updateDriverInState(driverId) { it.copy(isFavorite = false) }
            sendCommand(FavoriteDriversCommand.ShowMessage(StringResource(R.string.favorite_driver_removed)))
        }
        driverIdsInProgress.remove(driverId)
    }
}

/*
 * Adds or removes a driver as a favorite through the favorite driver API, as the flag chooses. It
 * returns the string resource for the matching toast message, wrapped in a Result by
 * apiProcessor.getResult.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.R
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.FavoriteDriverControllerApi
import com.norbetra.android.pas.rides.di.RidesScope

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(RidesScope::class)
@Inject
class ToggleFavoriteDriverUseCase(
    private val apiProcessor: ApiProcessor,
    private val favoriteDriverControllerApi: FavoriteDriverControllerApi,
) {
    suspend operator fun invoke(favorite: Boolean, driverId: String): Result<ToggleFavoriteResult> = apiProcessor.getResult {
        // True adds and false removes. The result object is built only after the API call, so a
        // call that throws never reaches it.
        if (favorite) {
            favoriteDriverControllerApi.addFavoriteDriver(driverId)
            ToggleFavoriteResult(R.string.favorite_driver_added)
        } else {
            favoriteDriverControllerApi.removeFavoriteDriver(driverId)
            ToggleFavoriteResult(R.string.favorite_driver_removed)
        }
    }
}

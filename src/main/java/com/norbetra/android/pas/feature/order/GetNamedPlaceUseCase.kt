/*
 * Resolves a shortcut id to a NamedPlace by asking the location API for the place stored under it,
 * with the call run inside apiProcessor.get. When the server answers 404, the bare place built
 * from the id is returned instead.
 */
package com.norbetra.android.pas.feature.order

import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.suggestions.toNamedPlace
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import dev.zacsweers.metro.Inject
import retrofit2.HttpException

@Inject
class GetNamedPlaceUseCase(private val api: LocationControllerApi, private val apiProcessor: ApiProcessor) {
    suspend operator fun invoke(shortcutId: String): NamedPlace? {
        // "HOME" and "WORK" map to fixed places, and any other id, even an empty one, becomes a
        // Custom place carrying that id. Its id and placeType then key the API lookup.
        val shortcut = when (shortcutId) {
            "HOME" -> NamedPlace.Home()
            "WORK" -> NamedPlace.Work()
            else -> NamedPlace.Custom(shortcutId)
        }

        return apiProcessor.get {
            try {
                api.getLocation(shortcut.id, shortcut.placeType)
                    .toNamedPlace()
            } catch (e: HttpException) {
                // Only 404 counts as nothing stored. Any other status, such as 500, is rethrown
                // out of the block rather than turned into the bare place.
                if (e.code() != 404) throw e

                // No stored location for this shortcut, fall back to the bare place
                shortcut
            }
        }
    }
}

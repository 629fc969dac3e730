package com.norbetra.android.pas.named_places

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.places.nameForAnalytics
import com.norbetra.android.core.suggestions.toNamedPlaceType
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.UpdateLocation
import com.norbetra.android.pas.named_places.di.NamedPlaceFinishedListener
import dev.zacsweers.metro.Inject
import kotlin.coroutines.cancellation.CancellationException

@Inject
internal class SaveNamedPlaceUseCase(
    private val api: LocationControllerApi,
    private val finishListener: NamedPlaceFinishedListener,
) {
    /**
     * Returns normally whether or not the update succeeded (only cancellation is rethrown), so
     * callers cannot tell the outcome; on failure the flow stays open.
     */
    suspend operator fun invoke(
        id: String,
        type: PlaceType,
        position: Position,
    ) {
        // Any failure other than cancellation is swallowed; the listener is only notified after a
        // successful update.
        runCatching {
            api.updateLocation(id, UpdateLocation(type, position))
            // If the analytics call throws, finish is skipped even though the update already went
            // through.
            CoreAnalytics.event(
                "onShortcutAdded", hashMapOf("type" to type.nameForAnalytics)
            )
            finishListener.finish(
                NamedPlaceOutputEvent.NamedPlaceConfirmed(
                    ShortcutPlace(
                        locationAndAddress = position.toLocationAndAddress(),
                        createdForServiceType = null,
                        namedPlaceType = type.toNamedPlaceType(),
                    )
                )
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}

/*
 * Packages the named-place feature launch as an injectable callable, supplying the navigator, core
 * component and config client it needs. After the feature finishes, a confirmed result also
 * broadcasts NamedPlaceUpdated on the event bus.
 */
package com.norbetra.android.pas.named_places.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.pas.named_places.NamedPlaceFeature
import com.norbetra.android.pas.named_places.NamedPlaceFeature.InputParams
import com.norbetra.android.pas.named_places.NamedPlaceFeature.OutputEvent
import javax.inject.Inject

class NamedPlaceCreator @Inject constructor(
    private val navigator: MainNavigator,
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val eventBus: EventBus
) {
    suspend operator fun invoke(inputParams: InputParams): OutputEvent {
        // also hands the event back unchanged once the side effect has run; any other outcome
        // returns without broadcasting.
        return NamedPlaceFeature.start(navigator, coreComponent, pasConfigClient, inputParams).also { event ->
            if (event is OutputEvent.NamedPlaceConfirmed) {
                eventBus.emitEvent(NamedPlaceUpdated)
            }
        }
    }
}

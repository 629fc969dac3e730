/*
 * Builds a new change-route component on each invocation. It combines the caller's input
 * parameters and output event flow with dependencies this class receives by injection from the
 * parent graph. The caller passes a MutableSharedFlow, which lets the component emit OutputEvent
 * values that the caller can observe on the same flow.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.change_route.di.ChangeRouteComponent.InputParams
import com.norbetra.android.change_route.di.ChangeRouteComponent.OutputEvent
import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

internal class CreateChangeRouteComponent @Inject constructor(
    private val coreComponent: CoreComponent,
    private val pasConfigClient: PasConfigClient,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val mainNavigator: MainNavigator,
) {
    /**
     * Each call yields a separate component, so ChangeRouteScope instances such as the map
     * controller are not shared between calls.
     */
    operator fun invoke(
        inputParams: InputParams,
        outputFlow: MutableSharedFlow<OutputEvent>,
    ): ChangeRouteComponent = DaggerChangeRouteComponent.factory().create(
        coreComponent = coreComponent,
        inputParams = inputParams,
        outputEvents = outputFlow,
        pasConfigClient = pasConfigClient,
        shortcutsHelper = shortcutsHelper,
        mainNavigator = mainNavigator,
    )
}

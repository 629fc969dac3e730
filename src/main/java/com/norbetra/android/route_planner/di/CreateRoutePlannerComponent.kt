/*
 * Builds a route planner dependency graph on demand. The constructor receives the dependencies,
 * and each invoke call passes them by name into the generated Dagger factory for
 * RoutePlannerComponent. The class holds no other state, so every call returns a new component
 * wired to the same injected instances.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.core.PasConfigClient
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.route_planner.InitialStopItemsProvider
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver

import javax.inject.Inject

/**
 * The constructor parameters match the factory's create parameters one to one, so a new component
 * dependency needs a parameter here and an argument in the call below.
 */
class CreateRoutePlannerComponent @Inject constructor(
    private val coreComponent: CoreComponent,
    private val addressAvailabilityResolver: AddressAvailabilityResolver,
    private val pasConfigClient: PasConfigClient,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val mainNavigator: MainNavigator,
    private val regionInfoRepository: RegionInfoRepository,
    private val initialStopItemsProvider: InitialStopItemsProvider,
    private val passengerDatastore: PassengerDatastore,
    @SubcomponentInstance private val basicMapController: BasicMapController,
) {
    /**
     * The operator modifier lets holders call the instance like a function.
     */
    operator fun invoke(): RoutePlannerComponent = DaggerRoutePlannerComponent.factory().create(
        coreComponent = coreComponent,
        addressAvailabilityResolver = addressAvailabilityResolver,
        pasConfigClient = pasConfigClient,
        shortcutsHelper = shortcutsHelper,
        mainNavigator = mainNavigator,
        regionInfoRepository = regionInfoRepository,
        initialStopItemsProvider = initialStopItemsProvider,
        passengerDatastore = passengerDatastore,
        basicMapController = basicMapController,
    )
}

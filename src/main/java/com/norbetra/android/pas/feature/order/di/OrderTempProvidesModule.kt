/*
 * Supplies the map controllers, a coroutine scope and a preferences file for OrderTempComponent,
 * each created once per component through @OrderTempScope. A single BasicMapController is built
 * and handed to MovingObjectResolver and CurrentLocationController, so both act on the same map
 * state.
 */
package com.norbetra.android.pas.feature.order.di

import android.content.Context
import android.content.SharedPreferences
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.base.map.PinController
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object OrderTempProvidesModule {

    /**
     * One scope per component, on the Default dispatcher; CurrentLocationController receives it.
     */
    @OrderTempScope
    @Provides
    fun provideComponentCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    @OrderTempScope
    @Provides
    fun providePinController(): PinController =
        PinController()

    @OrderTempScope
    @Provides
    fun provideBasicMapController(): BasicMapController =
        BasicMapController()

    /**
     * Receives the scoped BasicMapController, not a new one.
     */
    @OrderTempScope
    @Provides
    fun provideMovingObjectResolver(
        basicMapController: BasicMapController
    ): MovingObjectResolver =
        MovingObjectResolver(basicMapController)

    @OrderTempScope
    @Provides
    fun provideCurrentLocationController(
        locationProvider: LocationProvider,
        basicMapController: BasicMapController,
        scope: CoroutineScope,
        locationPermissionDialog: LocationPermissionDialog,
    ): CurrentLocationController =
        CurrentLocationController(locationProvider, basicMapController, scope, locationPermissionDialog)

    @OrderTempScope
    @Provides
    @Named("visitedScheduleRegions")
    fun provideVisitedRegionsSharedPreferences(
        context: Context
    ): SharedPreferences =
        context.getSharedPreferences("visitedScheduleRegions", Context.MODE_PRIVATE)
}

/*
 * Provides the objects that need explicit construction. A coroutine scope, the map controller and
 * the guided-areas holder are each created once per ChangeRouteScope component, and a
 * Retrofit-backed ride API is added.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
internal object ChangeRouteProvidesModule {
    @Provides
    @ChangeRouteScope
    fun provideComponentCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    @Provides
    @ChangeRouteScope
    @SubcomponentInstance
    fun provideBasicMapController(): BasicMapController = BasicMapController()

    @Provides
    @ChangeRouteScope
    fun provideGuidedAreasDataHolder(): GuidedAreasDataHolder = GuidedAreasDataHolder()

    /**
     * Unscoped, so each injection calls retrofit.create again and produces a new API proxy from
     * OpenApiFactory's retrofit.
     */
    @Provides
    fun provideRideControllerApi(openApiFactory: OpenApiFactory): RideControllerApi = openApiFactory
        .retrofit
        .create(RideControllerApi::class.java)
}

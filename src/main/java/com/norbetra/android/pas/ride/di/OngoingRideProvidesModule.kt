/*
 * Dagger module that creates the planned-route and position Retrofit services from the shared
 * OpenApiFactory's Retrofit instance.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.RidePlannedRouteControllerApi
import com.norbetra.android.open_api.generated.apis.RidePositionControllerApi
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
object OngoingRideProvidesModule {
    @Reusable @Provides
    fun provideRidePlannedRouteControllerApi(openApiFactory: OpenApiFactory): RidePlannedRouteControllerApi =
        openApiFactory.retrofit.create(RidePlannedRouteControllerApi::class.java)

    @Reusable @Provides
    fun provideRidePositionControllerApi(openApiFactory: OpenApiFactory): RidePositionControllerApi =
        openApiFactory.retrofit.create(RidePositionControllerApi::class.java)
}

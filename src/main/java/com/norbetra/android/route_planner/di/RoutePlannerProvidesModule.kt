/*
 * A Dagger module that supplies one coroutine scope and one depots API for each route planner
 * component.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import retrofit2.create

@Module
internal object RoutePlannerProvidesModule {

    /**
     * Work in this scope runs on Dispatchers.Default, and every injection within one component
     * gets this same scope.
     */
    @RoutePlannerScope
    @Provides
    fun provideComponentCoroutineScope() = CoroutineScope(Dispatchers.Default)

    /**
     * Built once per component from the shared Retrofit instance.
     */
    @RoutePlannerScope
    @Provides
    fun provideDeliveryDepotsControllerApi(
        openApiFactory: OpenApiFactory,
    ): DeliveryDepotsControllerApi = openApiFactory.retrofit.create()
}

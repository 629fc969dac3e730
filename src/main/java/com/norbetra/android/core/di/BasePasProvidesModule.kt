/*
 * Supplies the objects that BasePasComponent cannot construct itself. These are a main-dispatcher
 * CoroutineScope, an EventBus, the default SharedPreferences, and Retrofit service proxies for the
 * generated controller APIs. Every provider is marked with BasePasScope, so each runs at most once
 * per component instance, and later injections receive the cached result.
 */
package com.norbetra.android.core.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.norbetra.android.core.events.EventBus
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.open_api.generated.apis.EventsControllerApi
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object BasePasProvidesModule {

    @BasePasScope
    @Provides
    fun provideScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)

    @BasePasScope
    @Provides
    fun provideEventBus(): EventBus = EventBus()

    @BasePasScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Retrofit.create returns a proxy implementing the API interface; calling getRetrofit()
     * separately in each provider means all four APIs share whatever Retrofit configuration
     * OpenApiFactory returns.
     */
    @BasePasScope
    @Provides
    fun provideEventsControllerApi(openApiFactory: OpenApiFactory): EventsControllerApi = openApiFactory.getRetrofit().create(EventsControllerApi::class.java)

    @BasePasScope
    @Provides
    fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi = openApiFactory.getRetrofit().create(
        RegionInfoControllerApi::class.java
    )

    @BasePasScope
    @Provides
    fun provideLocationControllerApi(openApiFactory: OpenApiFactory): LocationControllerApi = openApiFactory.getRetrofit().create(LocationControllerApi::class.java)

    @BasePasScope
    @Provides
    fun provideGooglePayControllerApi(openApiFactory: OpenApiFactory): GooglePayControllerApi = openApiFactory.getRetrofit().create(GooglePayControllerApi::class.java)
}

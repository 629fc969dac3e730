/*
 * Supplies the scoped objects that need construction code: a main-dispatcher coroutine scope, the
 * event bus, the default shared preferences, and four API interfaces that Retrofit builds from the
 * shared OpenApiFactory. Each provider carries BasePasScope, so the component builds each object
 * once and hands out the same one afterwards.
 */
package com.norbetra.android.basepas.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.norbetra.android.basepas.events.EventBus
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.pas_open_api.apis.EventsControllerApi
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi
import com.norbetra.android.pas_open_api.apis.LocationControllerApi
import com.norbetra.android.pas_open_api.apis.RegionInfoControllerApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object BasePasProvidesModule {

    /**
     * The component does not expose this scope, so it reaches only objects built inside the
     * component.
     */
    @BasePasScope
    @Provides
    fun provideScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Main)

    @BasePasScope
    @Provides
    fun provideEventBus(): EventBus = EventBus()

    @BasePasScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @BasePasScope
    @Provides
    fun provideEventsControllerApi(openApiFactory: OpenApiFactory): EventsControllerApi =
        openApiFactory.retrofit.create(EventsControllerApi::class.java)

    @BasePasScope
    @Provides
    fun provideRegionInfoControllerApi(openApiFactory: OpenApiFactory): RegionInfoControllerApi =
        openApiFactory.retrofit.create(RegionInfoControllerApi::class.java)

    @BasePasScope
    @Provides
    fun provideLocationControllerApi(openApiFactory: OpenApiFactory): LocationControllerApi =
        openApiFactory.retrofit.create(LocationControllerApi::class.java)

    @BasePasScope
    @Provides
    fun provideGooglePayControllerApi(openApiFactory: OpenApiFactory): GooglePayControllerApi =
        openApiFactory.retrofit.create(GooglePayControllerApi::class.java)
}
